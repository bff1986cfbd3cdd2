/*
 * A team member's name and job. Gson can read it from the employeeName and employeeJob keys, and
 * the setters let screens build one by hand.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The team member whose leaves are reviewed, handed on as the "mTeamWorkModel" argument.
 */
public class TeamWorkModel {

    @SerializedName("employeeName")
    @Expose
    private String employeeName;

    @SerializedName("employeeJob")
    @Expose
    private String employeeJob;

    public String getEmployeeName() {
        return employeeName;
    }

    /**
     * The setters do no checks, so null or empty values are stored exactly as given.
     */
    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeJob() {
        return employeeJob;
    }

    public void setEmployeeJob(String employeeJob) {
        this.employeeJob = employeeJob;
    }
}
