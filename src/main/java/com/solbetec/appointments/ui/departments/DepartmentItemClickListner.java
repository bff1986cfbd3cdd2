/*
 * Tap callback carrying the row position and the full list, so the chosen item is
 * dataList.get(position).
 */
package com.solbetec.appointments.ui.departments;

import com.solbetec.appointments.model.DepartmentResult;

import java.util.ArrayList;

@SuppressWarnings("all")
public interface DepartmentItemClickListner {

    void onItemClickListner(int position, ArrayList<DepartmentResult> dataList);

}
