/*
 * Fetches roles for a civil id and routes the result to the attached view. getEmployeeRoles shows
 * progress and asks the view whether a network is available. It then runs the roles call on an IO
 * scheduler and handles the result on the main thread. Progress is hidden first in both the
 * success and the error path, and then the body or a failure is passed on. The subscription is
 * kept so that onStop can dispose it. getEmployeeName returns getEmailLawyer from the data
 * manager.
 */
package com.solbetec.appointments.ui.main.employeeRoles;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClientSelfServices;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.HttpException;

public class EmployeeRolesPresenter<V extends EmployeeRolesMvpView> extends BasePresenter<V> implements EmployeeRolesMvpPresenter<V> {
    /**
     * Holds only the latest subscription. A second getEmployeeRoles call overwrites it, so onStop
     * then disposes only that newer one.
     */
    private Disposable disposable;

    public EmployeeRolesPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    @Override
    public void getEmployeeRoles(String CivilId) {
        // Progress is hidden inside the callbacks. When checkInternet returns false, no request is
        // made and the progress is hidden at once.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // The civil id is passed to the roles call unchanged.
            disposable = ApiClientSelfServices.getInstance().roles(CivilId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(employeeRolesResponse -> {
                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 reach the view. A response with any other code
                        // reaches it as a failure.
                        switch (employeeRolesResponse.code()) {
                            case HttpsURLConnection.HTTP_OK:
                            case HttpsURLConnection.HTTP_CREATED:
                            case HttpsURLConnection.HTTP_ACCEPTED:
                                getMvpView().setEmployeeRolesResponse(employeeRolesResponse.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(employeeRolesResponse));
                                break;
                        }
                    }, throwable -> {
                        getMvpView().hideProgress();
                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                        }
                        // Transport errors and HTTP errors both reach the view as the original
                        // throwable.
                        getMvpView().onResponseFailure(throwable);
                    });
        } else {
            getMvpView().hideProgress();
        }
    }

    @Override
    public void onStop() {
        // disposable is still null if no request was ever made, for example when checkInternet
        // returned false.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public String getEmployeeName() {
        return getDataManager().getEmailLawyer() ;
    }
}
