/*
 * Callbacks the team screen gives its presenter: progress on and off, a connectivity check,
 * delivery of employee or supervisor results, and failure reporting. getContext exposes the host
 * context.
 */
package com.solbetec.appointments.ui.main.teamWork;

import android.content.Context;

import com.solbetec.appointments.model.EmployeeResponse;
import com.solbetec.appointments.model.SuperVisorResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface TeamWorkMvpView extends MvpView {

    void showProgress();

    void hideProgress();

    boolean checkInternet();

    void setTeamWork(EmployeeResponse employeeResponse);
    void setSuperVisorResponse(SuperVisorResponse response);
    Context getContext();
    void onResponseFailure(Throwable throwable);

}
