/*
 * Callbacks the absence-list presenter drives: progress show and hide, a network check before each
 * request, delivery of the response, and failure reports.
 */
package com.solbetec.appointments.ui.main.absence.absenceList;

import android.content.Context;

import com.solbetec.appointments.model.AbsenceModelResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface AbsenceListMvpView extends MvpView {

    void onResponseFailure(Throwable throwable);

    void showProgress();

    void hideProgress();

    boolean checkInternet();

    Context getContext();

    void setAbsenceDate(AbsenceModelResponse absenceModelResponse);
}
