/*
 * Wraps the list that Gson reads from the iItems key into SuperVisorResult objects. The list stays
 * null when the key is absent, so callers must check it before iterating.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuperVisorResponse {


    @SerializedName("iItems")
    @Expose
    private List<SuperVisorResult> iItems = null;

    public List<SuperVisorResult> getIItems() {
        return iItems;
    }

    public void setIItems(List<SuperVisorResult> iItems) {
        this.iItems = iItems;
    }
}
