/*
 * Callback for a tapped time row; it receives the adapter's whole list and the index of the tapped
 * row.
 */
package com.solbetec.appointments.ui.main.dates;

import com.solbetec.appointments.model.TimeModel;

import java.util.List;

public interface TimeItemClickListner {
    void onItemClick(List<TimeModel> dataList, int rowPosition);

}
