/*
 * getHome loads services for the employee screen; onStop ends that pending request.
 */
package com.solbetec.appointments.ui.main.employees;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface EmployeeMvpPresenter<V extends EmployeeMvpView> extends MvpPresenter<V> {
    void onStop();

    void getHome();
}
