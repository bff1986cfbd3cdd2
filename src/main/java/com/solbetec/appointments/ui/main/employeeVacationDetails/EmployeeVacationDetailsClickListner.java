/*
 * Callback for a vacation row's buttons. It receives the adapter's list, the tapped position, and
 * true for approve or false for refuse.
 */
package com.solbetec.appointments.ui.main.employeeVacationDetails;

import com.solbetec.appointments.model.EmployeeVacationDetailsModel;

import java.util.List;

public interface EmployeeVacationDetailsClickListner {
    void onItemClickListner(List<EmployeeVacationDetailsModel> mEmployeeVacationDetailsModel, int postion  ,boolean isApprove);
}
