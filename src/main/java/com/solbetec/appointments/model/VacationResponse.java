/*
 * Holds a set of attendance totals: counts of days by kind plus late and extended minutes, each
 * parsed by Gson from its own key. Every total is a String, so arithmetic or formatting needs a
 * parse step that handles null and non-numeric text first. The getters and setters only read and
 * replace one field each.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacationResponse {
    @SerializedName("countofextendedminutes")
    @Expose
    private String countofextendedminutes;
    @SerializedName("countoffulldays")
    @Expose
    private String countoffulldays;
    /**
     * The key countofhlafdays is matched exactly as written, and the field and accessor names
     * repeat it. Changing the annotation string would stop the value from being read.
     */
    @SerializedName("countofhlafdays")
    @Expose
    private String countofhlafdays;
    @SerializedName("countofnormal")
    @Expose
    private String countofnormal;
    @SerializedName("countofonlyevening")
    @Expose
    private String countofonlyevening;
    @SerializedName("countofonlymorning")
    @Expose
    private String countofonlymorning;
    /**
     * The totaldays value arrives as its own key. Nothing here derives it from the other counts or
     * checks it against them, so any mismatch is passed through as received.
     */
    @SerializedName("totaldays")
    @Expose
    private String totaldays;
    /**
     * Minutes are kept separate from the day counts. Combining the two needs unit handling by the
     * caller.
     */
    @SerializedName("totallateminutes")
    @Expose
    private String totallateminutes;

    /**
     * Returns the raw text. For example, Integer.parseInt on "15" gives 15, while null or an empty
     * value throws NumberFormatException.
     */
    public String getCountofextendedminutes() {
        return countofextendedminutes;
    }

    public void setCountofextendedminutes(String countofextendedminutes) {
        this.countofextendedminutes = countofextendedminutes;
    }

    public String getCountoffulldays() {
        return countoffulldays;
    }

    public void setCountoffulldays(String countoffulldays) {
        this.countoffulldays = countoffulldays;
    }

    public String getCountofhlafdays() {
        return countofhlafdays;
    }

    public void setCountofhlafdays(String countofhlafdays) {
        this.countofhlafdays = countofhlafdays;
    }

    public String getCountofnormal() {
        return countofnormal;
    }

    public void setCountofnormal(String countofnormal) {
        this.countofnormal = countofnormal;
    }

    public String getCountofonlyevening() {
        return countofonlyevening;
    }

    public void setCountofonlyevening(String countofonlyevening) {
        this.countofonlyevening = countofonlyevening;
    }

    public String getCountofonlymorning() {
        return countofonlymorning;
    }

    public void setCountofonlymorning(String countofonlymorning) {
        this.countofonlymorning = countofonlymorning;
    }

    public String getTotaldays() {
        return totaldays;
    }

    public void setTotaldays(String totaldays) {
        this.totaldays = totaldays;
    }

    public String getTotallateminutes() {
        return totallateminutes;
    }

    public void setTotallateminutes(String totallateminutes) {
        this.totallateminutes = totallateminutes;
    }
}
