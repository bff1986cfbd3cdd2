/*
 * Wraps the JSON "iItems" array as LeaveTypeModel records. getIItems returns null, not an empty
 * list, when the key is absent.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveTypeResponse {

    @SerializedName("iItems")
    @Expose
    private List<LeaveTypeModel> iItems = null;

    public List<LeaveTypeModel> getIItems() {
        return iItems;
    }

    public void setIItems(List<LeaveTypeModel> iItems) {
        this.iItems = iItems;
    }

}
