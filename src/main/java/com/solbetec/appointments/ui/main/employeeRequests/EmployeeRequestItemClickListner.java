/*
 * Receives a tapped request row as the adapter's full list plus the tapped index.
 */
package com.solbetec.appointments.ui.main.employeeRequests;

import com.solbetec.appointments.model.VacationModel;

import java.util.List;

public interface EmployeeRequestItemClickListner {
    public void onItemClick(List<VacationModel> list, int position);
}
