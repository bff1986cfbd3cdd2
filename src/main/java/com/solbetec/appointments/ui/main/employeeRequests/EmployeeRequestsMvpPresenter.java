/*
 * Presenter contract for the employee requests screen: stop hook, month and year fetch for one
 * person, name lookup, two type-list builders.
 */
package com.solbetec.appointments.ui.main.employeeRequests;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface EmployeeRequestsMvpPresenter<V extends EmployeeRequestsMvpView> extends MvpPresenter<V> {

    void onStop();

    void getVacationsLates(String personNo, String month, String year);


    void getVacations();

    String getEmployeeName();

    void getVacationsEmployee();
}
