/*
 * Receives a tapped supervisor row as the adapter's list plus the tapped index.
 */
package com.solbetec.appointments.ui.main.teamWork;

import com.solbetec.appointments.model.SuperVisorResult;

import java.util.List;

public interface SuperVisorItemClickListner {
    void onItemClick(List<SuperVisorResult> requestModels , int position);
}
