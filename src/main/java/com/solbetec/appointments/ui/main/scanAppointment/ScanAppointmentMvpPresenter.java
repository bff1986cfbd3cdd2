/*
 * Contract the scan screen uses to ask for an appointment's details by scanned id and to cancel
 * that request.
 */
package com.solbetec.appointments.ui.main.scanAppointment;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface ScanAppointmentMvpPresenter<V extends ScanAppointmentMvpView> extends MvpPresenter<V> {
    void appointmentDetails(String token);
    void onStop();
}
