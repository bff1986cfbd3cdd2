/*
 * Sends an add-appointment request through the shared API client off the main thread and routes
 * the outcome to the attached view. addAppointment shows progress, checks connectivity first, then
 * subscribes. The single Disposable field holds the latest subscription so onStop can cancel it.
 * The view must be attached before addAppointment is called, since every step reaches it through
 * getMvpView().
 */
package com.solbetec.appointments.ui.main.confirmBookAppointment;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.HttpException;

public class ConfirmAppointmentPresenter<V extends ConfirmAppointmentMvpView> extends BasePresenter<V> implements ConfirmAppointmentMvpPresenter<V> {


    /**
     * Holds only the most recent request; a second addAppointment call replaces the reference to
     * the first.
     */
    private Disposable disposable;

    public ConfirmAppointmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void addAppointment(HashMap<String, Object> body) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // Network work runs on the io scheduler and results are observed on the Android main
            // thread, so the view callbacks below run where UI updates are allowed.
            disposable = ApiClient.getInstance().addAppointment(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // 200, 201 and 202 pass the body to the view; any other code goes to
                        // onResponseFailure.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setAppointmentResponse(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, error -> {
                        getMvpView().hideProgress();
                        if (error instanceof HttpException) {
                            ((HttpException) error).response().code();
                        }
                        getMvpView().onResponseFailure(error);
                    });
        } else {
            // With no connection the progress shown above is hidden, and no request or view
            // callback follows.
            getMvpView().hideProgress();
        }
    }
    @Override
    public void onStop() {
        // Null when addAppointment never subscribed, for example when it ran while offline.
        if (disposable != null)
            disposable.dispose();
    }
}
