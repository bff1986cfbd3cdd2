/*
 * Declares the presenter operations the fragment uses: send a confirm request by ID, and cancel
 * it.
 */
package com.solbetec.appointments.ui.main.appointmentDetailsScan;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface ScanAppointmentDetailsMvpPresenter<V extends ScanAppointmentDetailsMvpView> extends MvpPresenter<V> {

    void confirmAppointment(String appointmentId);

    void onStop();

}
