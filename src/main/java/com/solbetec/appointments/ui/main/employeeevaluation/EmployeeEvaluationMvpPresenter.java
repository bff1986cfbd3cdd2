/*
 * Presenter contract for the evaluation screen: stop requests, load the years, load all
 * evaluations or one year's evaluation for a civil id, and load the grade percentages.
 */
package com.solbetec.appointments.ui.main.employeeevaluation;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface EmployeeEvaluationMvpPresenter<V extends EmployeeEvaluationMvpView>  extends MvpPresenter<V> {
    void onStop();
    void getAllEvaluationByCivilId(String civilId);
    void getAllYears();
    void getEvaluationByYear(String civilId, String year);
    void getPercentage();
}
