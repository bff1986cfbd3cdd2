/*
 * Callbacks that a confirm-appointment screen offers its presenter: showing and hiding progress,
 * delivery of the add-appointment result or failure, a Context, and a connectivity check.
 */
package com.solbetec.appointments.ui.main.confirmBookAppointment;

import android.content.Context;

import com.solbetec.appointments.model.AddAppointmentResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface ConfirmAppointmentMvpView extends MvpView {
    void showProgress();
    void hideProgress();
    void setAppointmentResponse(AddAppointmentResponse addAppointmentResponse);
    void onResponseFailure(Throwable throwable);
    Context getContext();
    boolean checkInternet();
}
