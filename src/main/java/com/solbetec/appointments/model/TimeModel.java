/*
 * Represents one time entry parsed from JSON. It holds the serviceDetailId and timeTableId
 * numbers, two text forms under the timeAr and timeEng keys, and a selection flag kept locally.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeModel {
    /**
     * The type is Integer rather than int, so a missing key yields null. Unboxing that null into
     * an int throws NullPointerException.
     */
    @SerializedName("serviceDetailId")
    @Expose
    private Integer serviceDetailId;
    @SerializedName("timeTableId")
    @Expose
    private Integer timeTableId;
    @SerializedName("timeAr")
    @Expose
    private String timeAr;
    @SerializedName("timeEng")
    @Expose
    private String timeEng;
    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Integer getServiceDetailId() {
        return serviceDetailId;
    }

    public void setServiceDetailId(Integer serviceDetailId) {
        this.serviceDetailId = serviceDetailId;
    }

    public Integer getTimeTableId() {
        return timeTableId;
    }

    public void setTimeTableId(Integer timeTableId) {
        this.timeTableId = timeTableId;
    }

    public String getTimeAr() {
        return timeAr;
    }

    public void setTimeAr(String timeAr) {
        this.timeAr = timeAr;
    }

    public String getTimeEng() {
        return timeEng;
    }

    public void setTimeEng(String timeEng) {
        this.timeEng = timeEng;
    }

}
