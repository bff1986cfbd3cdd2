package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The services of one department, listed by ServiceActivity.
 */
public class ServiceResponse {

    @SerializedName("data")
    @Expose
    private List<ServiceModel> data;

    public List<ServiceModel> getData() {
        return data;
    }
}
