/*
 * The evaluation reply for a civil ID, whose data is a single string.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaluationModel {

    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}
