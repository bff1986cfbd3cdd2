/*
 * Callback a row click uses to report the adapter's item list and the clicked position.
 */
package com.solbetec.appointments.ui.main.vacationsTypes;

import com.solbetec.appointments.model.VacationModel;

import java.util.List;

public interface VacationsTypesClickListner
{
    void onItemClick(List<VacationModel> vacationModelList, int position);

}
