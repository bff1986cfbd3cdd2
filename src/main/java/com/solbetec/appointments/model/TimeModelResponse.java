package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The free dates of a service, each with its time slots. data.items is null when no date is free.
 */
public class TimeModelResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("items")
        @Expose
        private List<TimeModelResult> items;

        public List<TimeModelResult> getItems() {
            return items;
        }
    }
}
