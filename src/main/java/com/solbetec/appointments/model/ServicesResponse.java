/*
 * The e-services under the top-level items key; the services call and the categories call both
 * return this type.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;


public class ServicesResponse {

    @SerializedName("items")
    @Expose
    private List<ServicesModel> items;

    public List<ServicesModel> getItems() {
        return items;
    }
}
