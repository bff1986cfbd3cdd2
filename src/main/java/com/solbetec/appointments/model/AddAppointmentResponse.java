package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a booking: its data carries the new appointment id and its QR code.
 */
public class AddAppointmentResponse {

    @SerializedName("hasError")
    @Expose
    private Boolean hasError;
    @SerializedName("data")
    @Expose
    private AppointmentDetailsModel data;

    public Boolean getHasError() {
        return hasError;
    }

    public AppointmentDetailsModel getData() {
        return data;
    }
}
