/*
 * Callbacks the presenter drives: fetch result or failure, two vacation-type lists, progress
 * toggling, and a Context for resources. checkInternet decides whether a network call starts.
 */
package com.solbetec.appointments.ui.main.employeeRequests;

import android.content.Context;

import com.solbetec.appointments.model.VacationModel;
import com.solbetec.appointments.model.VacationResponse;
import com.solbetec.appointments.ui.base.MvpView;

import java.util.List;

public interface EmployeeRequestsMvpView extends MvpView {

    void onResponseFailure(Throwable throwable);

    void setVacationsLates(VacationResponse vacationResponse);

    void setVacationTypes(List<VacationModel> vacationModels);

    void setVacationEmployeeTypes(List<VacationModel> vacationModels);

    void showProgress();

    void hideProgress();

    Context getContext();

    boolean checkInternet();

}
