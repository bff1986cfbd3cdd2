package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a civil ID's appointments. data.items is null when the civil ID has none.
 */
public class AppointmentModelResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("items")
        @Expose
        private List<AppointmentModel> items;

        public List<AppointmentModel> getItems() {
            return items;
        }
    }
}
