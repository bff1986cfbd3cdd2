/*
 * Contract for a presenter that submits a new appointment body and cancels its pending request on
 * stop.
 */
package com.solbetec.appointments.ui.main.confirmBookAppointment;

import com.solbetec.appointments.ui.base.MvpPresenter;

import java.util.HashMap;

public interface ConfirmAppointmentMvpPresenter<V extends ConfirmAppointmentMvpView> extends MvpPresenter<V> {
    void addAppointment(HashMap<String, Object> hashMap);
    void onStop();
}
