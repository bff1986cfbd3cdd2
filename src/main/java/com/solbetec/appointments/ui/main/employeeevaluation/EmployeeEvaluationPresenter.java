/*
 * Runs four evaluation requests through EvaluationApiClient on an IO thread and delivers each
 * result to the attached view on the main thread. Every method follows the same order: show
 * progress, check connectivity, subscribe, then hide progress in whichever callback fires. Status
 * codes 200 to 202 pass the body to a view setter. Other codes and thrown errors reach
 * onResponseFailure. All four methods store their subscription in one shared disposable field.
 */
package com.solbetec.appointments.ui.main.employeeevaluation;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.EvaluationApiClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class EmployeeEvaluationPresenter<V extends EmployeeEvaluationMvpView> extends BasePresenter<V>
        implements EmployeeEvaluationMvpPresenter<V>  {

    public EmployeeEvaluationPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Holds the subscription of the latest request. Each method replaces it, and onStop disposes
     * only the one held at that moment.
     */
    private Disposable disposable;



    /**
     * Does nothing when no request has started, because the field is still null.
     */
    @Override
    public void onStop() {
        if (disposable != null)
            disposable.dispose();

    }
    @Override
    public void getAllYears() {
        // Progress is shown before the connectivity check. Without a connection it is hidden at
        // once; otherwise inside the success or error callback.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // subscribeOn runs the network call on the IO scheduler. observeOn returns both
            // callbacks to the Android main thread, where the view may be touched.
            disposable= EvaluationApiClient.getInstance().evaluationYear()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 deliver the body. Any other code hides
                        // progress and goes to onResponseFailure.
                        switch (result.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setYearsResponse(result.body());
                                break;
                            default:
                                // Wrapping the Response in an HttpException lets the view handle a
                                // non-success status, such as 404, the same way as a thrown error.
                                getMvpView().onResponseFailure(new HttpException(result));
                                break;
                        }
                    }, throwable -> {
                        // The error path also hides progress first, so the HUD shown at the start
                        // is dismissed on every outcome once connectivity passes.
                        getMvpView().hideProgress();
                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                        }
                        getMvpView().onResponseFailure(throwable);
                    });


        } else {
            getMvpView().hideProgress();
        }

    }

    /**
     * Loads every evaluation for the civil id and passes the body to setAllEvaluationResponse.
     * Progress, connectivity and status handling match getAllYears.
     */
    @Override
    public void getAllEvaluationByCivilId(String civilId) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable= EvaluationApiClient.getInstance().evaluation(civilId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        getMvpView().hideProgress();
                        switch (result.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setAllEvaluationResponse(result.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(result));
                                break;
                        }
                    }, throwable -> {
                        getMvpView().hideProgress();
                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                        }
                        getMvpView().onResponseFailure(throwable);
                    });


        } else {
            // Without a connection the request is skipped and no failure callback is made, so the
            // view only sees progress appear and vanish.
            getMvpView().hideProgress();
        }

    }

    /**
     * Loads one year's evaluation for the civil id. The fragment then reads the overall score from
     * it and asks for the grade ranges.
     */
    @Override
    public void getEvaluationByYear(String civilId, String year) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // The client takes year first and civilId second, the reverse of this method's
            // parameter order.
            disposable= EvaluationApiClient.getInstance().evaluationByYear(year,civilId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        getMvpView().hideProgress();
                        switch (result.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setEvaluationByYearResponse(result.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(result));
                                break;
                        }
                    }, throwable -> {
                        getMvpView().hideProgress();
                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                        }
                        getMvpView().onResponseFailure(throwable);
                    });


        } else {
            getMvpView().hideProgress();
        }
    }

    /**
     * Loads the grade ranges that turn a numeric evaluation into a grade name. The request takes
     * no arguments.
     */
    @Override
    public void getPercentage() {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable= EvaluationApiClient.getInstance().percentage()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        getMvpView().hideProgress();
                        switch (result.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                // The body goes to the grade setter, which the fragment reaches
                                // only after a by-year result has set its score.
                                getMvpView().setEvaluationByYearGradeResponse(result.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(result));
                                break;
                        }
                    }, throwable -> {
                        getMvpView().hideProgress();
                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                        }
                        getMvpView().onResponseFailure(throwable);
                    });


        } else {
            getMvpView().hideProgress();
        }
    }
}
