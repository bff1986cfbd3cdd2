/*
 * Wraps the JSON array under "iItems" as JobModel records. The list stays null when that key is
 * missing or null.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobModelResponse {

    @SerializedName("iItems")
    @Expose
    private List<JobModel> iItems = null;

    public List<JobModel> getIItems() {
        return iItems;
    }

    public void setIItems(List<JobModel> iItems) {
        this.iItems = iItems;
    }
}
