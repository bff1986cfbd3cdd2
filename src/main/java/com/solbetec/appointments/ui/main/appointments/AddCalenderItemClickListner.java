/*
 * Callback contract for a tap on a row's add-to-calendar button, given the full list and the
 * tapped index.
 */
package com.solbetec.appointments.ui.main.appointments;

import com.solbetec.appointments.model.AppointmentModel;

import java.util.List;

public interface AddCalenderItemClickListner {
    void onItemClick(List<AppointmentModel> appointmentModels, int position);
}
