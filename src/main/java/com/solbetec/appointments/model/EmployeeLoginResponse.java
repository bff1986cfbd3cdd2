/*
 * Wraps the list of employee records that Gson reads from the JSON key iItems, the same key
 * AbsenceModelResponse uses. The list is null when that key is absent.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeLoginResponse {

    @SerializedName("iItems")
    @Expose
    private List<EmployeeLoginModel> iItems = null;

    public List<EmployeeLoginModel> getIItems() {
        return iItems;
    }

    public void setIItems(List<EmployeeLoginModel> iItems) {
        this.iItems = iItems;
    }

}
