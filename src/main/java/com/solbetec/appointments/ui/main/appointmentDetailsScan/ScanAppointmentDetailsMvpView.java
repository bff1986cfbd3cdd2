/*
 * Lists what the presenter calls back on the fragment: progress show and hide, a connectivity
 * check before requesting, and the confirm result or a failure.
 */
package com.solbetec.appointments.ui.main.appointmentDetailsScan;

import android.content.Context;

import com.solbetec.appointments.model.AppointmentConfirmModel;
import com.solbetec.appointments.ui.base.MvpView;

public interface ScanAppointmentDetailsMvpView extends MvpView {

    void confirmAppointmentResponse(AppointmentConfirmModel model);

    void onResponseFailure(Throwable throwable);

    void hideProgress();

    void showProgress();

    boolean checkInternet();

    Context getContext();

}
