/*
 * Sends the login request on an I/O thread through ApiClient and reports the outcome to the
 * attached view on the main thread, showing the view's progress before the call and hiding it on
 * every outcome. The subscription is kept so onStop can cancel it, and setToken passes a token on
 * to the DataManager given to the constructor.
 */
package com.solbetec.appointments.ui.main.securityLogin;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.SecurityLoginResponse;
import com.solbetec.appointments.network.ApiClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.HttpException;

public class SecurityLoginPresenter<V extends SecurityLoginMvpView> extends BasePresenter<V>
        implements SecurityLoginMvpPresenter<V> {
    /**
     * Holds the subscription of the latest login request; null until login() first runs with a
     * connection.
     */
    private Disposable disposable;

    public SecurityLoginPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void onStop() {
        // The null check covers onStop before any online login, including when every attempt was
        // offline.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void login(HashMap<String,Object> params) {
        // Progress is shown before the connectivity check; offline it is hidden again at once.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // subscribeOn moves the network call off the main thread; observeOn brings both
            // callbacks back to it, so they may touch views.
            disposable = ApiClient.getInstance().login(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                getMvpView().hideProgress();
                                int code = response.code();
                                // Only codes 200, 201 and 202 reach setSecurityModelResponse. Any
                                // other code goes to onResponseFailure.
                                switch (code) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                        SecurityLoginResponse body = response.body();
                                        getMvpView().setSecurityModelResponse(body);
                                        break;
                                    default:
                                        // Wrapping the response in an HttpException gives the view
                                        // the same failure type that the error path checks for.
                                        getMvpView().onResponseFailure(new HttpException(response));
                                        break;
                                }
                            },
                            error -> {
                                // Reached for transport failures and any exception raised during
                                // the call; the spinner is hidden before the view is told.
                                getMvpView().hideProgress();
                                if (error instanceof HttpException) {
                                    ((HttpException) error).response().code();
                                }
                                getMvpView().onResponseFailure(error);
                            });
        } else {
            // Offline, the view receives only hideProgress and no failure callback.
            getMvpView().hideProgress();
        }
    }

    @Override
    public void setToken(String token) {
        // Stores the token through the DataManager passed to the constructor.
        getDataManager().setToken(token);
    }



}
