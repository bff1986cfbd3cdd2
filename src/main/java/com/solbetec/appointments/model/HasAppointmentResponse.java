/*
 * Wraps the reply to whether a civil ID already holds an appointment for a service.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HasAppointmentResponse {

    @SerializedName("data")
    @Expose
    private HasAppointmentModel data;

    public HasAppointmentModel getData() {
        return data;
    }
}
