/*
 * Called on a row tap with the adapter's whole list and the tapped index.
 */
package com.solbetec.appointments.ui.main.employees;

import com.solbetec.appointments.model.ServicesModel;

import java.util.ArrayList;

public interface EmployeeItemClickListner {
    void onItemClick(ArrayList<ServicesModel> list, int position);

}
