/*
 * Presenter contract for the vacation details screen: stop work, load the vacation rows into the
 * view, and supply the employee name.
 */
package com.solbetec.appointments.ui.main.employeeVacationDetails;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface EmployeeVacationDetailsMvpPresenter<V extends EmployeeVacationDetailsMvpView> extends MvpPresenter<V> {
    void onStop();
    void getVacationsDetails();
    String getEmployeeName();

}
