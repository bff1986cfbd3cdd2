/*
 * Lists the callbacks a presenter uses to drive the booking screen: progress display, connectivity
 * check, failure reporting, and delivery of the civil ID and appointment-check responses.
 */
package com.solbetec.appointments.ui.main.makeAppointment;

import android.content.Context;

import com.solbetec.appointments.model.CivilIdResponse;
import com.solbetec.appointments.model.HasAppointmentResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface MakeAppointmentMvpView extends MvpView {

    void showProgress();
    void hideProgress();
    void onResponseFailure(Throwable throwable);
    Context getContext();
    boolean checkInternet();
    void setCivilIdResponse(CivilIdResponse civilIdResponse);
    void hasAppointmentResponse(HasAppointmentResponse hasAppointmentResponse);
}
