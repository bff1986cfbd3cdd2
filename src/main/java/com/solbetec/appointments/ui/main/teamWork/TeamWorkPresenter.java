/*
 * Loads a unit's employees or supervisors through ApiClientSelfServices and hands the result to
 * the attached view. Each request shows progress, then checks connectivity. It runs the call on an
 * io thread and delivers it on the Android main thread, where progress is hidden before the body
 * or error is passed on. The latest subscription is kept so onStop can dispose it, which stops its
 * callbacks from reaching the view.
 */
package com.solbetec.appointments.ui.main.teamWork;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClientSelfServices;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class TeamWorkPresenter<V extends TeamWorkMvpView> extends BasePresenter<V> implements TeamWorkMvpPresenter<V> {
    /**
     * Holds only the most recent subscription; starting another request replaces this reference.
     */
    private Disposable disposable;

    public TeamWorkPresenter(DataManager dataManager) {
        super(dataManager);
    }


    /**
     * Before any request, disposable is still null and nothing happens. Afterwards, only the last
     * started request is disposed.
     */
    @Override
    public void onStop() {
        if (disposable != null)
            disposable.dispose();

    }

    @Override
    public void getTeamWork(String organizationUnitId) {
        // Progress is shown before the connectivity check, so the offline branch must hide it
        // again.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiClientSelfServices.getInstance()
                    .employees(organizationUnitId,"1","50000")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                                getMvpView().hideProgress();
                                // Only 200, 201 and 202 pass the body to the view. Other codes
                                // hide progress and go to onResponseFailure.
                                switch (response.code()) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                        getMvpView().setTeamWork(response.body());

                                        break;
                                    default:
                                        getMvpView().onResponseFailure(new HttpException(response));
                                        break;
                                }
                            },
                            throwable -> {
                                // Errors raised by the stream itself, including an HttpException,
                                // end here. The view gets the same onResponseFailure call as for a
                                // status code the switch does not list.
                                getMvpView().hideProgress();
                                if (throwable instanceof HttpException) {
                                    ((HttpException) throwable).response().code();
                                }
                                getMvpView().onResponseFailure(throwable);
                            });


        } else {
            // When offline, no request is made and onResponseFailure is not called; only the
            // spinner is hidden.
            getMvpView().hideProgress();
        }

    }

    @Override
    public void getSuperVisor(String organizationUnitId) {
        // Follows the same flow as getTeamWork, but calls superVisor and delivers the body through
        // setSuperVisorResponse.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // This assignment overwrites any subscription stored by getTeamWork, so onStop cancels
            // whichever of the two requests started last.
            disposable = ApiClientSelfServices.getInstance()
                    .superVisor(organizationUnitId,"1","50000")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                                getMvpView().hideProgress();
                                // Only 200, 201 and 202 pass the body to the view. Other codes
                                // hide progress and go to onResponseFailure.
                                switch (response.code()) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                        getMvpView().setSuperVisorResponse(response.body());

                                        break;
                                    default:
                                        getMvpView().onResponseFailure(new HttpException(response));
                                        break;
                                }
                            },
                            throwable -> {
                                // Progress is hidden before the failure is passed on, so the view
                                // does not need to hide it in onResponseFailure.
                                getMvpView().hideProgress();
                                if (throwable instanceof HttpException) {
                                    ((HttpException) throwable).response().code();
                                }
                                getMvpView().onResponseFailure(throwable);
                            });


        } else {
            getMvpView().hideProgress();
        }
    }
}
