/*
 * Presenter contract for the absence list: fetch a person's absences over a date range, and cancel
 * pending work in onStop.
 */
package com.solbetec.appointments.ui.main.absence.absenceList;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface AbsenceListMvpPresenter<V extends AbsenceListMvpView> extends MvpPresenter<V> {

    void onStop();

    void getAbsenceList(String personnelNo, String startDate, String endDate);

}
