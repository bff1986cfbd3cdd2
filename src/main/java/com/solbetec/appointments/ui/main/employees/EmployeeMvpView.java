/*
 * Callbacks the employee presenter drives: progress around a request, a connectivity check first,
 * then setHomeResponse with services or onResponseFailure.
 */
package com.solbetec.appointments.ui.main.employees;

import android.content.Context;

import com.solbetec.appointments.model.ServicesResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface EmployeeMvpView extends MvpView {
    Context getContext();

    void showProgress();

    void hideProgress();

    boolean checkInternet();

    void onResponseFailure(Throwable throwable);

    void setHomeResponse(ServicesResponse serviceResponse);

}
