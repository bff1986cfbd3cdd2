/*
 * Loads the services list for an EmployeeMvpView with RxJava. getHome shows progress and checks
 * connectivity. It then subscribes to the services call on an IO thread and delivers results on
 * the main thread. Both the success and error paths hide progress before reporting to the view,
 * and the subscription is kept so onStop can dispose it.
 */
package com.solbetec.appointments.ui.main.employees;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiServicesClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class EmployeePresenter<V extends EmployeeMvpView> extends BasePresenter<V> implements EmployeeMvpPresenter<V> {
    private Disposable disposable;

    public EmployeePresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    @Override
    public void onStop() {
        // Disposing stops callbacks from reaching the view; the field is null when getHome never
        // subscribed.
        if (disposable != null) disposable.dispose();
    }


    @Override
    public void getHome() {
        getMvpView().showProgress();
        // Offline, progress is hidden at once and the view gets neither a result nor a failure.
        if (getMvpView().checkInternet()) {
            // Each call replaces the stored disposable, so onStop disposes only the latest
            // request.
            disposable = ApiServicesClient.getInstance().services().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        getMvpView().hideProgress();
                        // 200, 201 and 202 fall through to one branch that passes the body to the
                        // view. Any other code hides the progress and goes to onResponseFailure.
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
                    }
                    , err -> {
                        // Failures that produce no response, such as network errors, arrive here;
                        // non-2xx codes reach the success handler above instead.
                        getMvpView().hideProgress();
                        if (err instanceof HttpException) {
                            ((HttpException) err).response().code();
                        }
                        getMvpView().onResponseFailure(err);
                    });
        } else {
            getMvpView().hideProgress();
        }

    }


}
