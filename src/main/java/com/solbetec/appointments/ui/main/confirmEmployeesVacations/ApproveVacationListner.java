/*
 * Callback through which a row's vacation request is approved, given the request list and the row
 * position.
 */
package com.solbetec.appointments.ui.main.confirmEmployeesVacations;

import com.solbetec.appointments.model.PendingRequestModel;

import java.util.List;

public interface ApproveVacationListner {

    public void approveVacation(List<PendingRequestModel> vacationModelList, int pos);

}
