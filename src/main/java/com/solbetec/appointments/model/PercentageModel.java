/*
 * One named band with a from value and a to value, as the percentage call lists it; both bounds
 * are boxed, so they are null when missing.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PercentageModel {

    @SerializedName("from")
    @Expose
    private Integer from;

    @SerializedName("to")
    @Expose
    private Integer to;

    @SerializedName("name")
    @Expose
    private String name;

    public Integer getFrom() {
        return from;
    }

    public Integer getTo() {
        return to;
    }

    public String getName() {
        return name;
    }
}
