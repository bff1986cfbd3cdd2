/*
 * Loads a page of appointments for a civil ID and reports the outcome to the attached view. It
 * shows progress, checks connectivity through the view, then subscribes to ApiClient's request on
 * an IO thread and receives results on the Android main thread. Both the success path and the
 * error path hide progress before calling the view. The subscription is kept in one field so
 * onStop can dispose it; each call replaces that field, so onStop cancels only the latest request.
 */
package com.solbetec.appointments.ui.main.appointments;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class AppointmentsPresenter<V extends AppointmentsMvpView> extends BasePresenter<V> implements AppointmentsMvpPresenter<V> {

    private Disposable disposable;


    public AppointmentsPresenter(DataManager dataManager) {

        super(dataManager);
    }

    @Override
    public void getAppointments(String civilId, String pageNumber, String pageSize) {
        // Progress is shown before the connectivity check, so the offline branch below has
        // something to hide.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {

            disposable = ApiClient.getInstance().getAppointments(civilId, pageNumber, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // 200, 201 and 202 pass the body to the view. Any other code goes to
                        // onResponseFailure.
                        switch (response.code()) {

                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setAppointmentsToRecyclerView(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;

                        }

                    }, throwable -> {
                        // Network errors and other throwables reach the view through
                        // onResponseFailure after progress is hidden.
                        getMvpView().hideProgress();
                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                        }
                        getMvpView().onResponseFailure(throwable);
                    });
        } else {
            // When offline, the request is skipped and only progress is hidden; the view gets
            // neither data nor a failure call.
            getMvpView().hideProgress();
        }
    }

    @Override
    public void onStop() {

        // disposable stays null until the first request made with network access, so an earlier
        // onStop does nothing.
        if (disposable != null) {

            disposable.dispose();

        }
    }
}
