/*
 * Declares the presenter calls the booking form needs: a civil ID lookup, an existing-appointment
 * check, and onStop to end pending work.
 */
package com.solbetec.appointments.ui.main.makeAppointment;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface MakeAppointmentMvpPresenter<V extends MakeAppointmentMvpView> extends MvpPresenter<V> {

    void onStop();
    void getCivilIdDetails(String civilId, String serialNo);
    void hasAppointment(String civilId, String serviceDetailsId);

}
