/*
 * Called when a row is tapped, with the adapter's whole list and the tapped position.
 */
package com.solbetec.appointments.ui.main.employeeRoles;

import com.solbetec.appointments.model.EmployeeLoginModel;

import java.util.List;

public interface EmployeeRoleItemClickListner {
    void onItemClick(List<EmployeeLoginModel> employeeLoginModels, int position);
}
