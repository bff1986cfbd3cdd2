/*
 * Loads the child categories for an id through ApiServicesClient and reports back to the attached
 * view. getCategories shows progress, checks connectivity, runs the request on an IO thread and
 * handles the result on the Android main thread, hiding progress on every path. Status codes 200
 * to 202 pass the body to setHomeResponse, while any other status or an error reaches
 * onResponseFailure. onAttach must have run before getCategories, since each step calls
 * getMvpView().
 */
package com.solbetec.appointments.ui.main.categories;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiServicesClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

public class CategoriesPresenter <V extends CategoriesMvpView> extends BasePresenter<V> implements CategoriesMvpPresenter<V> {

    /**
     * Holds the subscription of the latest request for onStop; a new getCategories call overwrites
     * it without disposing the earlier one.
     */
    private Disposable disposable;
    public CategoriesPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void onStop() {
        // Null until the first request, so calling onStop before any fetch does nothing.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void getCategories(String id) {
        getMvpView().showProgress();
        // Without a connection no request is made, neither callback runs and the progress is hidden.
        if (getMvpView().checkInternet()) {
            // subscribeOn runs the network call on Schedulers.io(), and observeOn brings both
            // callbacks back to the main thread, where the view may be touched.
            disposable = ApiServicesClient.getInstance()
                    .getCategories(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // An HTTP error status still arrives in this success callback. A 404, for
                        // example, falls to the default branch and is wrapped in an HttpException.
                        switch (response.code()) {

                            case HttpURLConnection.HTTP_OK: // 200
                            case HttpURLConnection.HTTP_CREATED: // 201
                            case HttpURLConnection.HTTP_ACCEPTED: // 202
                                getMvpView().setHomeResponse(response.body());
                                break;
                            // Any other status code goes to onResponseFailure.
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, throwable -> {
                        getMvpView().hideProgress();
                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                        }
                        // Errors raised by the stream, such as a network failure, reach the view
                        // here unchanged.
                        getMvpView().onResponseFailure(throwable);
                    });
        } else {
            getMvpView().hideProgress();
        }
    }


}
