/*
 * One leave request as the follow-vacations call returns it: type name, start date, end date and
 * status, all kept as the strings the server sends.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowVacationsModel {

    @SerializedName("leavetypename")
    @Expose
    private String leavetypename;

    @SerializedName("startdate")
    @Expose
    private String startdate;

    @SerializedName("enddate")
    @Expose
    private String enddate;

    /**
     * The status is kept as sent and is not mapped to any code here; it is null when absent.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getLeavetypename() {
        return leavetypename;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getStatus() {
        return status;
    }
}
