/*
 * Callback for a tapped row, given the adapter's full list and the tapped index.
 */
package com.solbetec.appointments.ui.main.followVacations;

import com.solbetec.appointments.model.FollowVacationsModel;

import java.util.List;

public interface FollowVacationsItemClickListner {
    void onItemClickListner(List<FollowVacationsModel> followVacationsList, int position);

}
