/*
 * Callback that receives a chosen vacation together with the employee login model, the team work
 * model and an extra info string.
 */
package com.solbetec.appointments.ui.main.employeeVacationDetails;

import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.model.EmployeeVacationDetailsModel;
import com.solbetec.appointments.model.TeamWorkModel;

public interface SendVacationListner {
  void sendVacation(EmployeeVacationDetailsModel vacationModel, EmployeeLoginModel employeeLoginModel,
      TeamWorkModel teamWorkModel,String info);
}
