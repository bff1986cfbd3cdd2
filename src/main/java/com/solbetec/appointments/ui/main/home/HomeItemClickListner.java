/*
 * Callback for a tapped home row, given the full list and position.
 */
package com.solbetec.appointments.ui.main.home;

import com.solbetec.appointments.model.ServicesModel;

import java.util.ArrayList;

public interface HomeItemClickListner {
    void onItemClick(ArrayList<ServicesModel> model, int postion );

}
