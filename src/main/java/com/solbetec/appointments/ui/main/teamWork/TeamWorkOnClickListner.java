/*
 * Receives a tapped employee row as the adapter's list plus index.
 */
package com.solbetec.appointments.ui.main.teamWork;

import com.solbetec.appointments.model.EmployeeModel;

import java.util.List;

public interface TeamWorkOnClickListner {
    void onItemClick(List<EmployeeModel> requestModel, int position);
}
