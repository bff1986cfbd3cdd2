/*
 * Presenter contract for loading a page of appointments by civil ID, with the page number and size
 * passed as strings, and for cancelling the load on stop.
 */
package com.solbetec.appointments.ui.main.appointments;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface AppointmentsMvpPresenter<V extends AppointmentsMvpView> extends MvpPresenter<V> {

    void getAppointments(String civilId,String pageNumber, String pageSize);

    void onStop();

}
