/*
 * Contract for the roles presenter: cancel pending work on stop, supply the employee name, and
 * request roles for a civil id.
 */
package com.solbetec.appointments.ui.main.employeeRoles;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface EmployeeRolesMvpPresenter<V extends EmployeeRolesMvpView> extends MvpPresenter<V> {
    void onStop();
    String getEmployeeName();
    void getEmployeeRoles(String CivilId) ;
}
