/*
 * The bands that the percentage call returns; getData gives null when the data key is absent.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;


public class PercentageResponse {

    @SerializedName("data")
    @Expose
    private List<PercentageModel> data;

    public List<PercentageModel> getData() {
        return data;
    }
}
