/*
 * Presenter contract for the absence calendar: fetch records for a personnel number and date
 * range, and stop pending work.
 */
package com.solbetec.appointments.ui.main.absence.absenceCalender;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface AbsenceCalenderMvpPresenter<V extends AbsenceCalenderMvpView> extends MvpPresenter<V> {
    void onStop();
    void getAbsenceList(String personnelNo,String startDate,String endDate);
}
