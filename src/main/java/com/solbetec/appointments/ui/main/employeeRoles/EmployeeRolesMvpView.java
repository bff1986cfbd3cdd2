/*
 * Callbacks the roles presenter calls on its view. It shows and hides progress around a request
 * and checks the network before one. Afterwards it delivers either the roles response or a
 * failure.
 */
package com.solbetec.appointments.ui.main.employeeRoles;

import android.content.Context;

import com.solbetec.appointments.model.JobModelResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface EmployeeRolesMvpView extends MvpView{
    void showProgress();
    void hideProgress();
    Context getContext();
    void onResponseFailure(Throwable throwable);
    boolean checkInternet();
    void setEmployeeRolesResponse(JobModelResponse jobModelResponse);

}
