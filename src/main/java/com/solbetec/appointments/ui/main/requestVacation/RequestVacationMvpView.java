package com.solbetec.appointments.ui.main.requestVacation;

import android.content.Context;

import com.solbetec.appointments.model.LeaveTypeResponse;
import com.solbetec.appointments.model.VacationModelResponse;
import com.solbetec.appointments.ui.base.MvpView;

/**
 * Callbacks the presenter uses to drive the vacation screen: showing progress, delivering leave
 * types and request results, reporting failures, checking connectivity and getting a Context.
 */
public interface RequestVacationMvpView extends MvpView {
    void showProgress();

    void hideProgress();

    void leaveTypesResponse(LeaveTypeResponse response);

    boolean checkInternet();

    void onVacationResponse(VacationModelResponse response);

    void error();


    void onResponseFailure(Throwable throwable);

    Context getContext();
}
