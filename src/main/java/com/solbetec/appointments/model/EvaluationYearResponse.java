/*
 * The evaluation years that the year call returns; getData is null when the data key is missing.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;


public class EvaluationYearResponse {

    @SerializedName("data")
    @Expose
    private List<EvaluationYearModel> data;

    public List<EvaluationYearModel> getData() {
        return data;
    }
}
