/*
 * Holds one absence record that Gson reads from JSON. Each of the six keys is mapped by
 * @SerializedName to a String field of the same name, with plain getters and setters. Gson fills
 * the fields directly by reflection and does not call the setters, so logic added to a setter does
 * not run during parsing. A key that is missing or null in the JSON leaves its field null.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbsenceModel {

    /**
     * Every field is a String, so a JSON number or boolean under one of these keys is stored as
     * its text: 930 becomes "930". A nested object or array under a key makes Gson fail the parse.
     */
    @SerializedName("inpermission")
    @Expose
    private String inpermission;
    @SerializedName("logicaldate")
    @Expose
    private String logicaldate;
    @SerializedName("logicaltimein")
    @Expose
    private String logicaltimein;
    @SerializedName("logicaltimeout")
    @Expose
    private String logicaltimeout;
    @SerializedName("outpermission")
    @Expose
    private String outpermission;
    @SerializedName("personelno")
    @Expose
    private String personelno;

    public String getInpermission() {
        return inpermission;
    }

    public void setInpermission(String inpermission) {
        this.inpermission = inpermission;
    }

    public String getLogicaldate() {
        return logicaldate;
    }

    public void setLogicaldate(String logicaldate) {
        this.logicaldate = logicaldate;
    }

    public String getLogicaltimein() {
        return logicaltimein;
    }

    public void setLogicaltimein(String logicaltimein) {
        this.logicaltimein = logicaltimein;
    }

    public String getLogicaltimeout() {
        return logicaltimeout;
    }

    public void setLogicaltimeout(String logicaltimeout) {
        this.logicaltimeout = logicaltimeout;
    }

    public String getOutpermission() {
        return outpermission;
    }

    public void setOutpermission(String outpermission) {
        this.outpermission = outpermission;
    }

    public String getPersonelno() {
        return personelno;
    }

    public void setPersonelno(String personelno) {
        this.personelno = personelno;
    }

}
