/*
 * Wraps one appointment's details together with the server's error flag; getData returns null when
 * the reply has no data key.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentDetailsResponse {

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
