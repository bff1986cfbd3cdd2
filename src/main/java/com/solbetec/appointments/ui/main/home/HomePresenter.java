/*
 * Loads the home services list for an attached HomeMvpView using RxJava and Retrofit. getHome
 * shows progress, asks the view whether a network is available, and if so subscribes on an IO
 * thread and observes on the main thread, so every view callback runs on the main thread. Progress
 * is hidden on each outcome. The subscription is kept so onStop can dispose it and stop further
 * callbacks reaching the view.
 */
package com.solbetec.appointments.ui.main.home;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiServicesClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

public class HomePresenter <V extends HomeMvpView> extends BasePresenter<V> implements HomeMvpPresenter<V> {

    /**
     * Holds the latest request's subscription; onStop does nothing if getHome never subscribed.
     */
    private Disposable disposable;
    public HomePresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    @Override
    public void onStop(){
        if(disposable != null){
            disposable.dispose();
        }
    }

    @Override
    public void getHome() {
        getMvpView().showProgress();
        // Without a network no request is made, and the view hears nothing besides hideProgress.
        if (getMvpView().checkInternet()) {
            disposable = ApiServicesClient.getInstance().services()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 reach setHomeResponse. Any other code hides the
                        // progress indicator and goes to onResponseFailure.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setHomeResponse(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, e -> {
                        // Network errors and exceptions thrown while handling the response end
                        // here and go to onResponseFailure unchanged.
                        getMvpView().hideProgress();
                        if (e instanceof HttpException) {
                            ((HttpException) e).response().code();
                        }
                        getMvpView().onResponseFailure(e);
                    });
        } else {
            getMvpView().hideProgress();
        }
    }
}
