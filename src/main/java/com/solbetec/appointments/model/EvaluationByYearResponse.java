/*
 * Wraps the evaluation of one civil ID for one year; data is null when the key is missing.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaluationByYearResponse {

    @SerializedName("data")
    @Expose
    private EvaluationByYearModel data;

    public EvaluationByYearModel getData() {
        return data;
    }
}
