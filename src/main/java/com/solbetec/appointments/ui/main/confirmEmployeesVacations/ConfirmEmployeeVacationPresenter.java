/*
 * Loads a manager's pending vacation requests and sends approve or reject calls, reporting each
 * outcome back to the attached view. Each public call shows progress, asks the view whether it is
 * online, and only then subscribes to the matching ApiClientSelfServices request. The request runs
 * on an I/O thread and its result is observed on the Android main thread, so view callbacks run on
 * the UI thread. Every path hides progress before any other callback. The latest subscription is
 * kept in one field that onStop disposes.
 */
package com.solbetec.appointments.ui.main.confirmEmployeesVacations;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClientSelfServices;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.HttpException;

public class ConfirmEmployeeVacationPresenter<V extends ConfirmEmployeeVacationMvpView> extends BasePresenter<V> implements ConfirmEmployeeVacationMvpPresenter<V> {

    /**
     * Holds only the most recent subscription. getVacations, approve and reject each overwrite it,
     * so an earlier request still in flight can no longer be reached from onStop.
     */
    private Disposable disposable;

    public ConfirmEmployeeVacationPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Disposing stops callbacks from the stored subscription, so its view methods do not run after
     * the screen stops. Null means no request has been made yet.
     */
    @Override
    public void onStop() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The personnel number is passed unchanged to pendingRequest. The items arrive through
     * setVacationTypes().
     */
    @Override
    public void getVacations(String personnelNumber) {
        // Progress is shown before the connectivity check, so the offline branch below has to hide
        // it again.
        getMvpView().showProgress();

        if (getMvpView().checkInternet()) {
            disposable = ApiClientSelfServices.getInstance().pendingRequest(personnelNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 pass the body on. Any other code hides
                        // progress and goes to onResponseFailure.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setVacationTypes(response.body().getIItems());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, throwable -> {
                        // Transport errors, parse errors and HTTP exceptions all take the same
                        // route: progress is hidden, then onResponseFailure receives the original
                        // throwable.
                        getMvpView().hideProgress();
                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                            getMvpView().onResponseFailure(throwable);
                        } else {
                            getMvpView().onResponseFailure(throwable);
                        }
                    });
        } else {
            // Offline: progress is hidden and nothing else is reported, so the view gets neither
            // data nor a failure callback from this call.
            getMvpView().hideProgress();
        }
    }

    /**
     * Sends the given key/value map unchanged to the approve endpoint. A successful body goes to
     * approveResponse.
     */
    @Override
    public void approve(HashMap<String, String> maps) {
        getMvpView().showProgress();

        if (getMvpView().checkInternet()) {
            disposable = ApiClientSelfServices.getInstance().approve(maps)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // A 204 No Content, for example, is not among the listed codes, so it
                        // reaches default and is reported as an HttpException instead of an
                        // approval.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().approveResponse(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, throwable -> {
                        getMvpView().hideProgress();
                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                            getMvpView().onResponseFailure(throwable);
                        } else {
                            getMvpView().onResponseFailure(throwable);
                        }
                    });
        } else {
            // No network: only the progress indicator is cleared.
            getMvpView().hideProgress();
        }
    }

    /**
     * Mirrors approve but calls the reject endpoint, and a successful body goes to refuseResponse
     * rather than approveResponse.
     */
    @Override
    public void reject(HashMap<String, String> maps) {
        getMvpView().showProgress();

        if (getMvpView().checkInternet()) {
            disposable = ApiClientSelfServices.getInstance().reject(maps)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // Same status split as approve: 200, 201 or 202 pass the body on, and
                        // every other code becomes an HttpException failure.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().refuseResponse(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, throwable -> {
                        // Errors are handled as in approve, with progress hidden first.
                        getMvpView().hideProgress();
                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                            getMvpView().onResponseFailure(throwable);
                        } else {
                            getMvpView().onResponseFailure(throwable);
                        }
                    });
        } else {
            getMvpView().hideProgress();
        }
    }
}
