/*
 * Presenter contract for the pending-vacation screen: it fetches requests for a personnel number,
 * then approves or rejects them through a RequestId map.
 */
package com.solbetec.appointments.ui.main.confirmEmployeesVacations;

import com.solbetec.appointments.ui.base.MvpPresenter;

import java.util.HashMap;

public interface ConfirmEmployeeVacationMvpPresenter<V extends ConfirmEmployeeVacationMvpView> extends MvpPresenter<V> {

    void getVacations(String personnelNumber);
    /**
     * data carries the RequestId key with one id or comma-joined ids, as the fragment builds it.
     */
    void approve(HashMap<String, String> data );

    void onStop();

    void reject(HashMap<String, String> data);


}
