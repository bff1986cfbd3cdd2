/*
 * Contract the vacation-approval presenter drives: toggling progress, a connectivity check before
 * each request, delivering pending request items or approve/refuse bodies, and reporting failures.
 * getContext exposes the host's Context.
 */
package com.solbetec.appointments.ui.main.confirmEmployeesVacations;

import android.content.Context;

import com.solbetec.appointments.model.PendingRequestModel;
import com.solbetec.appointments.model.VacationModelResponse;
import com.solbetec.appointments.ui.base.MvpView;

import java.util.List;

public interface ConfirmEmployeeVacationMvpView extends MvpView {
    void showProgress();

    void hideProgress();

    void onResponseFailure(Throwable t);

    boolean checkInternet();

    void setVacationTypes (List<PendingRequestModel> vacationTypes);

    void approveResponse(VacationModelResponse body);

    void refuseResponse(VacationModelResponse body);

    Context getContext();
}
