/*
 * One page of mosques; the list sits under the top-level items key, not under data.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;


public class MasajidResponse {

    @SerializedName("items")
    @Expose
    private List<MasajidModel> items;

    public List<MasajidModel> getItems() {
        return items;
    }
}
