/*
 * Presenter contract for the leave-request list: fetch by personnel number, stop pending work, and
 * supply the employee name.
 */
package com.solbetec.appointments.ui.main.followVacations;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface FollowVacationsMvpPresenter<V extends FollowVacationsMvpView> extends MvpPresenter<V> {



    void onStop();

    void getFallowRequests(String personnelNumber);

    String getEmployeeName();
}
