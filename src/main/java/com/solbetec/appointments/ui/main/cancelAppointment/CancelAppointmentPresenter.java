/*
 * Loads one appointment's details, or cancels an appointment, over the network on behalf of an
 * attached view. Each request runs on an I/O thread and delivers its result on the main thread.
 * Both requests follow the same path: show progress, check connectivity, subscribe, hide progress,
 * then route by HTTP status to the matching view callback or to onResponseFailure. Each request
 * overwrites the single stored Disposable, which onStop disposes. Every step calls getMvpView(),
 * so the fragment attaches itself before its first request.
 */
package com.solbetec.appointments.ui.main.cancelAppointment;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class CancelAppointmentPresenter<V extends CancelAppointmentMvpView> extends BasePresenter<V>
        implements CancelAppointmentMvpPresenter<V> {

    /**
     * Use it on Un-Mounting Fragment
     */
    private Disposable disposable;

    public CancelAppointmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void appointmentDetails(String id) {
        getMvpView().showProgress();
        // Without a connection the request is skipped, and the progress shown just above is hidden
        // again with no failure callback.
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance()
                    .getAppointmentDetails(id)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                getMvpView().hideProgress();
                                // Codes 200, 201 and 202 pass the body to the view; any other code
                                // goes to onResponseFailure once the progress is hidden.
                                switch (response.code()) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED: {
                                        getMvpView().setAppointmentDetailsResponse(response.body());
                                        break;
                                    }
                                    default:
                                        // Wrapping a response that is not 2xx in an HttpException
                                        // lets the view handle status errors and thrown errors
                                        // through one callback.
                                        getMvpView().onResponseFailure(new HttpException(response));
                                        break;
                                }
                            }

                            , throwable -> {
                                // Transport errors and thrown HttpExceptions also hide the
                                // progress first, then reach onResponseFailure unchanged.
                                getMvpView().hideProgress();
                                if (throwable instanceof HttpException) {
                                    ((HttpException)throwable).response().code();
                                }
                                getMvpView().onResponseFailure(throwable);
                            });
        } else {
            getMvpView().hideProgress();
        }
    }

    @Override
    public void cancelAppointment(String id) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // This follows the same flow as appointmentDetails, except that a 2xx body goes to
            // cancelAppointmentResponse, where the view checks the body's error flag.
            disposable = ApiClient.getInstance()
                    .cancelAppointment(id)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                getMvpView().hideProgress();
                                // 200, 201 and 202 pass the body to the view; other codes go to
                                // onResponseFailure.
                                switch (response.code()) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED: {
                                        getMvpView().cancelAppointmentResponse(response.body());
                                        break;
                                    }
                                    default:
                                        getMvpView().onResponseFailure(new HttpException(response));
                                        break;
                                }
                            }

                            , throwable -> {
                                getMvpView().hideProgress();
                                if (throwable instanceof HttpException) {
                                    ((HttpException)throwable).response().code();
                                }
                                getMvpView().onResponseFailure(throwable);
                            });
        } else {
            getMvpView().hideProgress();
        }
    }

    @Override
    public void onStop() {
        // The field is null until the first request subscribes, so onStop before any request does
        // nothing. Disposing stops main-thread callbacks from reaching a view whose layout has
        // been destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
