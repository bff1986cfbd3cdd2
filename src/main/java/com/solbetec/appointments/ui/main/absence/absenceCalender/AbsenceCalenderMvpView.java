/*
 * Callbacks the absence presenter drives on its screen: progress display, connectivity check,
 * failure reporting and delivery of the absence response.
 */
package com.solbetec.appointments.ui.main.absence.absenceCalender;

import android.content.Context;

import com.solbetec.appointments.model.AbsenceModelResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface AbsenceCalenderMvpView extends MvpView {
    void showProgress();
    void hideProgress();
    void onResponseFailure(Throwable throwable);
    boolean checkInternet();
    void setAbsenceDate(AbsenceModelResponse response);
    public Context getContext();


}
