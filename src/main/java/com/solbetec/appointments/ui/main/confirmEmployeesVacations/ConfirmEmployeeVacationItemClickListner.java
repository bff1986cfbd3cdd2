/*
 * Callback for a tap on a pending-request row, given the adapter's list and the tapped position.
 */
package com.solbetec.appointments.ui.main.confirmEmployeesVacations;

import com.solbetec.appointments.model.PendingRequestModel;

import java.util.List;

public interface ConfirmEmployeeVacationItemClickListner {
    public void onItemClickListner(List<PendingRequestModel> pendingRequestList, int pos);

}
