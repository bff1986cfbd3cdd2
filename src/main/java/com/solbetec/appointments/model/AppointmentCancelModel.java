/*
 * Gson reads the reply to a cancel request, keeping only hasError, which stays null when absent.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentCancelModel {

    @SerializedName("hasError")
    @Expose
    private Boolean hasError;

    public Boolean getHasError() {
        return hasError;
    }
}
