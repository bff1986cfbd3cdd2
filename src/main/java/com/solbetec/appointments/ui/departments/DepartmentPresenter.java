/*
 * Fetches a page of departments through ApiClient and reports the outcome to the attached view.
 * getDepartments shows progress and checks connectivity, then subscribes on the io scheduler. It
 * observes on the Android main thread, so view callbacks run on the UI thread. Both the success
 * and the error path hide progress first, and the subscription is kept so onStop can dispose it.
 */
package com.solbetec.appointments.ui.departments;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

@SuppressWarnings("all")
public class DepartmentPresenter<V extends DepartmentMvpView> extends BasePresenter<V>
        implements DepartmentMvpPresenter<V> {
        /**
         * Holds only the latest subscription; a second getDepartments call overwrites it, so
         * onStop can dispose only that one.
         */
        private Disposable disposable;
        public DepartmentPresenter(DataManager dataManager) {
        super(dataManager);
        }


    @Override
    public void onStop() {
        // The field stays null until a request is made while online, so this check avoids a
        // NullPointerException when onStop runs first.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void getDepartments(String pageNumber, String pageSize) {
        getMvpView().showProgress();
            if (getMvpView().checkInternet()) {
                disposable = ApiClient.getInstance().getDepartments(pageNumber, pageSize).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).
                                subscribe(
                                        response -> {
                                            getMvpView().hideProgress();
                                            // Only 200, 201 and 202 deliver the body; any other
                                            // status reaches the view as a failure.
                                            switch (response.code()) {
                                                case HttpURLConnection.HTTP_OK:
                                                case HttpURLConnection.HTTP_CREATED:
                                                case HttpURLConnection.HTTP_ACCEPTED:
                                                    getMvpView().setDepartmentResponse(response.body());
                                                    break;
                                                default:
                                                    getMvpView().onResponseFailure(new HttpException(response));
                                                    break;
                                            }
                                        },
                                        throwable -> {
                                            getMvpView().hideProgress();
                                            if (throwable instanceof HttpException) {
                                                ((HttpException) throwable).response().code();
                                            }
                                            // Network errors, HttpExceptions and any exception
                                            // thrown inside the success callback all reach the
                                            // view here.
                                            getMvpView().onResponseFailure(throwable);
                                        }
                                );
            } else {
                // With no connection, progress is hidden again and nothing else is reported to the
                // view.
                getMvpView().hideProgress();
            }

    }


}
