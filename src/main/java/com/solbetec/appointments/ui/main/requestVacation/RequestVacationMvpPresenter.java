package com.solbetec.appointments.ui.main.requestVacation;

import com.solbetec.appointments.ui.base.MvpPresenter;

import java.util.HashMap;

/**
 * Operations the fragment calls on its presenter: load leave types for a personnel number, send a
 * request map, and stop.
 */
public interface RequestVacationMvpPresenter <V extends RequestVacationMvpView> extends MvpPresenter<V> {
    void getLeaveTypes(String personnelNumber);

    void onStop();

    void requestVacation(HashMap<String, String> vacationRequest);
}
