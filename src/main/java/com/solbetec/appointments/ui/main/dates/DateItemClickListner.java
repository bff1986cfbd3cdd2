/*
 * Receives a date row tap with the full list and the tapped index.
 */
package com.solbetec.appointments.ui.main.dates;

import com.solbetec.appointments.model.TimeModelResult;

import java.util.List;

public interface DateItemClickListner {
    void onItemClick(List<TimeModelResult> list, int position);
}
