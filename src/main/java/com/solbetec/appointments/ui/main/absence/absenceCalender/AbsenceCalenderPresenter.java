package com.solbetec.appointments.ui.main.absence.absenceCalender;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClientSelfServices;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

/**
 * Fetches absence records for one personnel number and date range, then passes them to the view.
 */
public class AbsenceCalenderPresenter<V extends AbsenceCalenderMvpView> extends BasePresenter<V> implements AbsenceCalenderMvpPresenter<V> {

    // disposables
    private Disposable disposable;

    /**
     * Creates the presenter.
     *
     * @param dataManager The data manager.
     */
    public AbsenceCalenderPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void onStop() {
        // Only the most recently started request is held, so only that one is disposed.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void getAbsenceList(String personnelNo,String startDate,String endDate) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // The request runs on an IO thread and results arrive on the main thread, so the view
            // callbacks may touch views. A request still running for another month is dropped.
            if (disposable != null) disposable.dispose();
            disposable = ApiClientSelfServices.getInstance().absence(personnelNo,startDate,endDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                // response
                                getMvpView().hideProgress();
                                // Only 200, 201 and 202 pass the body on. Any other code hides
                                // progress and goes to onResponseFailure.
                                switch (response.code()) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                        // on response success
                                        getMvpView().setAbsenceDate(response.body());
                                        break;
                                    default:
                                        getMvpView().onResponseFailure(new HttpException(response));
                                        break;
                                }
                            }, // error
                            error -> {
                                // Network and HTTP errors both hide progress and are handed to the
                                // view.
                                getMvpView().hideProgress();
                                if (error instanceof HttpException) {
                                    ((HttpException) error).response().code();
                                }
                                getMvpView().onResponseFailure(error);
                            });
        } else {
            getMvpView().hideProgress();
        }
    }
}
