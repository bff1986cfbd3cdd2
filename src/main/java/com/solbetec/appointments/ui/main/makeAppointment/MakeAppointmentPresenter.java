/*
 * Runs the civil ID lookup and the existing-appointment check as Rx requests on the io scheduler
 * and delivers results on the Android main thread. Each request shows progress first and hides it
 * on success, on error, and when there is no network. Responses with status 200, 201 or 202 pass
 * their body to the view; other statuses and errors reach onResponseFailure. Both requests share
 * one disposable, which onStop disposes.
 */
package com.solbetec.appointments.ui.main.makeAppointment;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class MakeAppointmentPresenter<V extends MakeAppointmentMvpView> extends BasePresenter<V>
        implements MakeAppointmentMvpPresenter<V>
{

    /**
     * Holds only the most recent request; starting another one replaces this reference, so onStop
     * disposes only that latest request.
     */
    private Disposable disposable;

    public MakeAppointmentPresenter(DataManager dataManager)
    {
        super(dataManager);
    }

    @Override
    public void onStop()
    {
        // Null until the first request has started.
        if (disposable != null)
            disposable.dispose();
    }


    @Override
    public void getCivilIdDetails(String civilId, String serialNo) {
        getMvpView().showProgress();
        // Without a network, progress is hidden and nothing else is reported to the view.
        if(getMvpView().checkInternet()) {

            disposable = ApiClient.getInstance().getCivilId(civilId,serialNo)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();

                        // Codes 200, 201 and 202 pass the body to the view; any other code goes to
                        // onResponseFailure after hiding progress.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setCivilIdResponse(response.body());
                                break;

                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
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
            // The spinner shown above is closed when the request is skipped.
            getMvpView().hideProgress();
        }

    }

    @Override
    public void hasAppointment(String civilId, String serviceDetailsId) {
        getMvpView().showProgress();
        if(getMvpView().checkInternet()) {

            disposable = ApiClient.getInstance().hasAppointment(civilId,serviceDetailsId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();

                        // For example, a 404 becomes an HttpException handed to onResponseFailure,
                        // and the booking screen does nothing further with it.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().hasAppointmentResponse(response.body());
                                break;

                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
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
            // As with the lookup, no request is sent without a network and the view receives no
            // failure call.
            getMvpView().hideProgress();
        }
    }


}
