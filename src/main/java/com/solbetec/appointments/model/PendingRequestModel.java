/*
 * Holds one entry decoded by Gson from the iItems list of PendingRequestResponse. It has nine
 * String fields bound to JSON keys, plus a selection flag that has no @SerializedName. All bound
 * values are kept as raw text, so dates and identifiers are not parsed here.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingRequestModel {

    @SerializedName("ename")
    @Expose
    private String ename;
    @SerializedName("enddate")
    @Expose
    private String enddate;
    @SerializedName("leavetype")
    @Expose
    private String leavetype;
    @SerializedName("leavetypename")
    @Expose
    private String leavetypename;
    @SerializedName("managername")
    @Expose
    private String managername;
    @SerializedName("managerpersonelno")
    @Expose
    private String managerpersonelno;
    @SerializedName("personelno")
    @Expose
    private String personelno;
    /**
     * requestId is a String separate from personelno; two entries with the same personelno can be
     * told apart only by this value.
     */
    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("startdate")
    @Expose
    private String startdate;

    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * This changes only the in-memory flag; the other fields and any JSON already produced are
     * unaffected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getLeavetype() {
        return leavetype;
    }

    public void setLeavetype(String leavetype) {
        this.leavetype = leavetype;
    }

    public String getLeavetypename() {
        return leavetypename;
    }

    public void setLeavetypename(String leavetypename) {
        this.leavetypename = leavetypename;
    }

    public String getManagername() {
        return managername;
    }

    public void setManagername(String managername) {
        this.managername = managername;
    }

    public String getManagerpersonelno() {
        return managerpersonelno;
    }

    public void setManagerpersonelno(String managerpersonelno) {
        this.managerpersonelno = managerpersonelno;
    }

    public String getPersonelno() {
        return personelno;
    }

    public void setPersonelno(String personelno) {
        this.personelno = personelno;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

}
