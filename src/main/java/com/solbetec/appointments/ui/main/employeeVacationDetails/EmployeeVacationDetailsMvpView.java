/*
 * Declares what the vacation details screen offers its presenter: a setter for the vacation rows,
 * progress show and hide, a Context for resources, failure reporting and a connectivity check.
 */
package com.solbetec.appointments.ui.main.employeeVacationDetails;

import android.content.Context;

import com.solbetec.appointments.model.EmployeeVacationDetailsModel;
import com.solbetec.appointments.ui.base.MvpView;

import java.util.List;

public interface EmployeeVacationDetailsMvpView extends MvpView {
    void setEmployeeVacationDetails(List<EmployeeVacationDetailsModel> list);
    void showProgress();

    void hideProgress();
    Context getContext();
    void onResponseFailure(Throwable throwable);
    boolean checkInternet();

}
