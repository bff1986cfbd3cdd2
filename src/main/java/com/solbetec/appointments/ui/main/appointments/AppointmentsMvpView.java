/*
 * Callbacks the appointments presenter uses on its view: progress display, delivery of the
 * response or the failure, a connectivity check, and a Context.
 */
package com.solbetec.appointments.ui.main.appointments;

import android.content.Context;

import com.solbetec.appointments.model.AppointmentModelResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface AppointmentsMvpView extends MvpView {

    void setAppointmentsToRecyclerView(AppointmentModelResponse response);

    void onResponseFailure(Throwable t);

    void showProgress();

    void hideProgress();

    boolean checkInternet();

    Context getContext();
}
