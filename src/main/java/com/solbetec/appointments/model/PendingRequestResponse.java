/*
 * Wraps the JSON "iItems" array as PendingRequestModel records. A missing or null key leaves the
 * list null, so callers must check it before iterating.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingRequestResponse {

    @SerializedName("iItems")
    @Expose
    private List<PendingRequestModel> iItems = null;

    public List<PendingRequestModel> getIItems() {
        return iItems;
    }

    public void setIItems(List<PendingRequestModel> iItems) {
        this.iItems = iItems;
    }

}
