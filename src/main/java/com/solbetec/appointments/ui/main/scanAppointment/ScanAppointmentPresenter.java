/*
 * Fetches an appointment's details for a scanned id and routes the result to the scan screen. The
 * view's progress indicator is shown first. When checkInternet reports a connection, the request
 * runs on an IO thread and is observed on the main thread, where progress is hidden before the
 * outcome is dispatched. onStop disposes the stored subscription so a late reply is not delivered
 * to the view.
 */
package com.solbetec.appointments.ui.main.scanAppointment;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class ScanAppointmentPresenter<V extends ScanAppointmentMvpView> extends BasePresenter<V>
        implements ScanAppointmentMvpPresenter<V> {
    /**
     * Set only when a request starts, so it stays null until then, which onStop checks.
     */
    private Disposable disposable;
    public ScanAppointmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void appointmentDetails(String token) {
        getMvpView().showProgress();
        // Offline, no request is sent and the progress indicator is hidden again.
        if (getMvpView().checkInternet()){
            // The scanned appointment id is sent as the token of getAppointmentDetails.
            disposable = ApiClient.getInstance().getAppointmentDetails(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                getMvpView().hideProgress();
                                // Only 200 to 202 reach setAppointmentDetailsResponse and 500
                                // reaches error; other codes go to onResponseFailure.
                                switch (response.code()) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                        getMvpView().setAppointmentDetailsResponse(response.body());
                                        break;

                                    case HttpURLConnection.HTTP_INTERNAL_ERROR:
                                        getMvpView().error();
                                        break;

                                    default:
                                        // For example, a 404 is wrapped in an HttpException so the
                                        // view receives it through the same method as a thrown
                                        // error.
                                        getMvpView().onResponseFailure(new HttpException(response));
                                        break;
                                }
                            },error -> {
                                // Errors raised instead of a response land here; after progress is
                                // hidden, each is passed unchanged to onResponseFailure.
                                getMvpView().hideProgress();
                                if (error instanceof HttpException) {
                                    ((HttpException) error).response().code();
                                }
                                getMvpView().onResponseFailure(error);
                            }
                    );
        } else {
            getMvpView().hideProgress();
        }
    }
    @Override
    public void onStop() {
        // Null when no request has started, for example when the device was offline on every call.
        if (disposable != null)
            disposable.dispose();
    }
}
