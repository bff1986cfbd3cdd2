/*
 * Callback for a row's location button, receiving the adapter's full list and the tapped position.
 */
package com.solbetec.appointments.ui.main.masajid;

import com.solbetec.appointments.model.MasajidModel;

import java.util.ArrayList;

public interface MasjidItemClickListner {
    void onItemClick(ArrayList<MasajidModel> modelArrayList , int position);
}
