/*
 * Sends the confirm request on an IO thread and delivers the outcome on the main thread. Progress
 * is shown before the connectivity check and hidden on every path: offline, an HTTP response, or
 * an error. Success codes go to confirmAppointmentResponse and everything else to
 * onResponseFailure. Only the latest subscription is kept, and onStop disposes it.
 */
package com.solbetec.appointments.ui.main.appointmentDetailsScan;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import java.net.HttpURLConnection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class ScanAppointmentDetailsPresenter<V extends ScanAppointmentDetailsMvpView> extends BasePresenter<V>
        implements ScanAppointmentDetailsMvpPresenter<V> {

    /**
     * A second confirmAppointment call overwrites this field, so onStop can dispose only the
     * newest request.
     */
    private Disposable disposable;

    public ScanAppointmentDetailsPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void confirmAppointment(String appointmentId) {
        // Shown before the connectivity check; each branch below hides it again.
        getMvpView().showProgress();

        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().confirmAppointment(appointmentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 reach confirmAppointmentResponse; any other code
                        // goes to onResponseFailure.
                        switch (response.code()){
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().confirmAppointmentResponse(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, error -> {
                        getMvpView().hideProgress();
                        // HTTP errors and all other errors both end at onResponseFailure with the
                        // original throwable.
                        if (error instanceof HttpException) {
                            switch (((HttpException) error).response().code()) {

                            }
                        }
                        getMvpView().onResponseFailure(error);
                    });
        } else {
            // When offline, the progress is hidden and nothing else is reported to the view.
            getMvpView().hideProgress();
        }
    }

    @Override
    public void onStop() {
        // The field stays null if no request was ever subscribed, for example when every attempt
        // found no connection.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
