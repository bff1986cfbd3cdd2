/*
 * One leave type: the code that identifies it and the name shown for it, both read by Gson as
 * strings.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveTypeModel {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
