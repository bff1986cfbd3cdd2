/*
 * Callback through which CategoriesAdaptor reports a tapped row as its full list plus that row's
 * index.
 */
package com.solbetec.appointments.ui.main.categories;

import com.solbetec.appointments.model.ServicesModel;

import java.util.ArrayList;

public interface CategoriesItemClickListner {
    void onItemClick(ArrayList<ServicesModel> dataList, int pos);
}
