/*
 * Drives the leave-request screen's two network calls, one fetching the leave types for a
 * personnel number and one posting a vacation request, and hands each outcome to the attached
 * view. Each call shows the view's progress indicator and asks the view whether a connection
 * exists. If there is one, the request runs on an IO thread and is delivered on the Android main
 * thread, where progress is hidden before the status code is routed. Both calls store their
 * subscription in one shared field, so onStop disposes only the most recently started request.
 */
package com.solbetec.appointments.ui.main.requestVacation;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClientSelfServices;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.HttpException;

public class RequestVacationPresenter<V extends RequestVacationMvpView> extends BasePresenter<V>
        implements RequestVacationMvpPresenter<V> {
    /**
     * Overwritten by each call to either network method; onStop disposes it so that a pending
     * reply is no longer delivered to the view.
     */
    private Disposable disposable;
    public RequestVacationPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getLeaveTypes(String personnelNumber) {
        getMvpView().showProgress();
        // When offline no request is made and the progress indicator shown above is hidden again.
        if (getMvpView().checkInternet()){
            // The request is subscribed on the IO scheduler and observed on the main thread, so
            // both lambdas below may update the view directly.
            disposable = ApiClientSelfServices.getInstance().leaves(personnelNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                getMvpView().hideProgress();
                                // 200 to 202 pass the body to the view and 500 calls error();
                                // any other status code reaches onResponseFailure.
                                switch (response.code()) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                        getMvpView().leaveTypesResponse(response.body());
                                        break;

                                    case HttpURLConnection.HTTP_INTERNAL_ERROR:
                                        getMvpView().error();
                                        break;
                                    default:
                                        // Wrapping the response in an HttpException lets the view
                                        // handle, for example, a 404 through the same method as a
                                        // thrown error.
                                        getMvpView().onResponseFailure(new HttpException(response));
                                        break;
                                }
                            },error -> {
                                // Errors raised instead of a response arrive here; progress is
                                // hidden first on this path too, then the throwable is passed
                                // unchanged to onResponseFailure.
                                getMvpView().hideProgress();
                                if (error instanceof HttpException) {
                                    ((HttpException) error).response().code();
                                }
                                getMvpView().onResponseFailure(error);
                            }
                    );
        } else {
            // Hiding right after showing keeps the indicator from staying up when nothing was
            // sent.
            getMvpView().hideProgress();
        }
    }

    @Override
    public void onStop() {
        // The null check covers the case where no request was ever started, for example when
        // checkInternet returned false on every call.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void requestVacation(HashMap<String,String> vacationRequest) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()){
            // Same flow as getLeaveTypes: the map is passed to postVacation as given, and a
            // successful body goes to onVacationResponse instead of leaveTypesResponse.
            disposable = ApiClientSelfServices.getInstance().postVacation(vacationRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                getMvpView().hideProgress();
                                switch (response.code()) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                        getMvpView().onVacationResponse(response.body());
                                        break;

                                    case HttpURLConnection.HTTP_INTERNAL_ERROR:
                                        getMvpView().error();
                                        break;
                                    default:
                                        // For any status other than 200 to 202 or 500, such as
                                        // 400, the view gets an HttpException built from the
                                        // response.
                                        getMvpView().onResponseFailure(new HttpException(response));
                                        break;
                                }
                            },error -> {
                                getMvpView().hideProgress();
                                if (error instanceof HttpException) {
                                    ((HttpException) error).response().code();
                                }
                                getMvpView().onResponseFailure(error);
                            }
                    );
        } else {
            // Offline, no request is sent and the indicator shown above is hidden again.
            getMvpView().hideProgress();
        }
    }

}
