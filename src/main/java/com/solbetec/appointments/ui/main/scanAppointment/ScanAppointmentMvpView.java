/*
 * What the scan presenter needs from its screen: progress display, a connectivity check, and
 * delivery of a details response, a server error or any other failure.
 */
package com.solbetec.appointments.ui.main.scanAppointment;

import android.content.Context;

import com.solbetec.appointments.model.AppointmentDetailsResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface ScanAppointmentMvpView extends MvpView {
    void setAppointmentDetailsResponse(AppointmentDetailsResponse response);
    boolean checkInternet();
    Context getContext();
    void showProgress();
    void hideProgress();
    void error();
    void onResponseFailure(Throwable t);
}
