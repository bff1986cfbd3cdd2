/*
 * Wraps the result of the civil ID lookup; getData is null when the reply has no data key.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CivilIdResponse {

    @SerializedName("data")
    @Expose
    private CivilIdModel data;

    public CivilIdModel getData() {
        return data;
    }
}
