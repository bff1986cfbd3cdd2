/*
 * Carries the "hasAppointment" flag and the "message" text that Gson reads. The flag stays null
 * when its key is missing, so unboxing it in a condition throws NullPointerException.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HasAppointmentModel {

    @SerializedName("hasAppointment")
    @Expose
    private Boolean hasAppointment;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getHasAppointment() {
        return hasAppointment;
    }

    public void setHasAppointment(Boolean hasAppointment) {
        this.hasAppointment = hasAppointment;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
