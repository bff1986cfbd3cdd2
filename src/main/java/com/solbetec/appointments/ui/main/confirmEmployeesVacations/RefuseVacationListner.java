/*
 * Callback for refusing one pending request, given the whole list and its index.
 */
package com.solbetec.appointments.ui.main.confirmEmployeesVacations;

import com.solbetec.appointments.model.PendingRequestModel;

import java.util.List;

public interface RefuseVacationListner {
    void refuseVacation(List<PendingRequestModel> list, int position);
}
