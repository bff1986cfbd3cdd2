/*
 * Callbacks the presenter drives around a login request: a connectivity check first, progress
 * shown and hidden, then one outcome of data, empty-body error or failure; getContext is met by
 * Fragment.
 */
package com.solbetec.appointments.ui.main.homeEmployee;

import android.content.Context;

import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.model.EmployeeLoginResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface HomeEmployeeMvpView extends MvpView {
    void showProgress();
    void hideProgress();
    void onResponseFailure(Throwable throwable);
    boolean checkInternet();
    void setResponse(EmployeeLoginResponse response);
    void setErrorResponse();
    void setLoginTestResponse(EmployeeLoginModel response);
    Context getContext();
}
