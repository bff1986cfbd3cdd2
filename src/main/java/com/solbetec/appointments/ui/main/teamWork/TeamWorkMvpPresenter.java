/*
 * Presenter contract for the team screen: load a unit's employees or supervisors, or stop loading.
 */
package com.solbetec.appointments.ui.main.teamWork;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface TeamWorkMvpPresenter<V extends TeamWorkMvpView> extends MvpPresenter<V> {
    void onStop();

    void getTeamWork(String organizationUnitId);

    void getSuperVisor(String organizationUnitId);
}
