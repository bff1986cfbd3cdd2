/*
 * Holds one weekday entry that Gson reads from JSON: a code, a numeric id and two name strings. It
 * also has an isSelected flag, which has no JSON mapping and is toggled through setSelected.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateModel {

    private boolean isSelected;

    @SerializedName("weekDayCode")
    @Expose
    private String weekDayCode;
    /**
     * weekDayId is a boxed Integer, so it is null when the key is missing, and unboxing it to an
     * int then throws.
     */
    @SerializedName("weekDayId")
    @Expose
    private Integer weekDayId;
    @SerializedName("weekDayNameAr")
    @Expose
    private String weekDayNameAr;
    @SerializedName("weekDayNameEng")
    @Expose
    private String weekDayNameEng;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public Integer getWeekDayId() {
        return weekDayId;
    }

    public void setWeekDayId(Integer weekDayId) {
        this.weekDayId = weekDayId;
    }

    public String getWeekDayNameAr() {
        return weekDayNameAr;
    }

    public void setWeekDayNameAr(String weekDayNameAr) {
        this.weekDayNameAr = weekDayNameAr;
    }

    public String getWeekDayNameEng() {
        return weekDayNameEng;
    }

    public void setWeekDayNameEng(String weekDayNameEng) {
        this.weekDayNameEng = weekDayNameEng;
    }

    public String getWeekDayCode() {
        return weekDayCode;
    }

    public void setWeekDayCode(String weekDayCode) {
        this.weekDayCode = weekDayCode;
    }

}
