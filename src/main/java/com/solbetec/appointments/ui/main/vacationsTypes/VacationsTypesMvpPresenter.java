/*
 * Presenter contract for the vacation menu: load the full or the employee list, report a name, and
 * stop.
 */
package com.solbetec.appointments.ui.main.vacationsTypes;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface VacationsTypesMvpPresenter<V extends VacationsTypesMvpView> extends MvpPresenter<V> {

    void onStop();

    void getVacations();

    String getEmployeeName();

    void getVacationsEmployes();

}
