/*
 * Wraps the list Gson reads under the key "iItems". When that key is absent or null, getIItems
 * returns null instead of an empty list, so check before iterating.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowVacationsResponse {

    @SerializedName("iItems")
    @Expose
    private List<FollowVacationsModel> iItems = null;

    public List<FollowVacationsModel> getIItems() {
        return iItems;
    }

    public void setIItems(List<FollowVacationsModel> iItems) {
        this.iItems = iItems;
    }

}
