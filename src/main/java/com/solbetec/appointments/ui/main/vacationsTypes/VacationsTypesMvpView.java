/*
 * View contract that the vacation menu presenter drives: progress display, a connectivity check,
 * failure reporting, delivery of either menu list, and a Context for reading resources.
 */
package com.solbetec.appointments.ui.main.vacationsTypes;

import android.content.Context;

import com.solbetec.appointments.model.VacationModel;
import com.solbetec.appointments.ui.base.MvpView;

import java.util.List;

public interface VacationsTypesMvpView extends MvpView
{
    void showProgress();

    void hideProgress();

    boolean checkInternet();

    void onResponseFailure(Throwable throwable);

    void setVacationTypes(List<VacationModel> mList);

    void setVacationsEmployeeTypes(List<VacationModel> mList);

    Context getContext();


}
