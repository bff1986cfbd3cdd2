/*
 * Describes one supervisory entry: a nested holder object that Gson parses into
 * EmployeeLoginModel, plus string fields about the organizational unit and reporting relations.
 * SuperVisorResponse carries a list of these entries. As in the other models, counts and levels
 * are kept as text, and any field missing from the JSON stays null.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuperVisorResult {
    /**
     * Gson parses this as a nested JSON object. If the key is missing or null, getHolder returns
     * null, so check for null before reaching into it.
     */
    @SerializedName("holder")
    @Expose
    private EmployeeLoginModel holder;
    @SerializedName("islinesupervisorof")
    @Expose
    private String islinesupervisorof;
    @SerializedName("isreportsto")
    @Expose
    private String isreportsto;
    @SerializedName("organizationname")
    @Expose
    private String organizationname;
    @SerializedName("organizationunitid")
    @Expose
    private String organizationunitid;
    @SerializedName("organizationunitlevel")
    @Expose
    private String organizationunitlevel;
    /**
     * The count is held as a String. Convert it with a parse call, and handle null or non-numeric
     * text first, because either makes Integer.parseInt throw NumberFormatException.
     */
    @SerializedName("responsiblecounts")
    @Expose
    private String responsiblecounts;

    public EmployeeLoginModel getHolder() {
        return holder;
    }

    public void setHolder(EmployeeLoginModel holder) {
        this.holder = holder;
    }

    public String getIslinesupervisorof() {
        return islinesupervisorof;
    }

    public void setIslinesupervisorof(String islinesupervisorof) {
        this.islinesupervisorof = islinesupervisorof;
    }

    public String getIsreportsto() {
        return isreportsto;
    }

    public void setIsreportsto(String isreportsto) {
        this.isreportsto = isreportsto;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public void setOrganizationname(String organizationname) {
        this.organizationname = organizationname;
    }

    public String getOrganizationunitid() {
        return organizationunitid;
    }

    public void setOrganizationunitid(String organizationunitid) {
        this.organizationunitid = organizationunitid;
    }

    public String getOrganizationunitlevel() {
        return organizationunitlevel;
    }

    public void setOrganizationunitlevel(String organizationunitlevel) {
        this.organizationunitlevel = organizationunitlevel;
    }

    public String getResponsiblecounts() {
        return responsiblecounts;
    }

    public void setResponsiblecounts(String responsiblecounts) {
        this.responsiblecounts = responsiblecounts;
    }

}
