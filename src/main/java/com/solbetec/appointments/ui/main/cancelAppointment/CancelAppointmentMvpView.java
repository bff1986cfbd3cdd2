/*
 * Lists the callbacks a cancel-appointment presenter calls on its screen: a connectivity check
 * before each request, showing and hiding progress around it, and delivery of either a parsed
 * response or a failure.
 */
package com.solbetec.appointments.ui.main.cancelAppointment;

import android.content.Context;

import com.solbetec.appointments.model.AppointmentCancelModel;
import com.solbetec.appointments.model.AppointmentDetailsResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface CancelAppointmentMvpView extends MvpView {

    boolean checkInternet();

    void setAppointmentDetailsResponse(AppointmentDetailsResponse response);

    void cancelAppointmentResponse(AppointmentCancelModel response);

    void showProgress();

    void hideProgress();

    Context getContext();

    void onResponseFailure(Throwable throwable);

}
