/*
 * Groups one date with its time entries: the date string, weekday id, name and code fields, and a
 * list of TimeModel objects under the key list. Gson fills the annotated fields, while isSelected
 * is local state, like the flag on TimeModel.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeModelResult {
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The type is Integer, so an absent weekDayId is null, and unboxing it into an int throws
     * NullPointerException.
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
    @SerializedName("weekDayCode")
    @Expose
    private String weekDayCode;
    /**
     * The flag starts false on each new object. Nothing in this class clears the flag on other
     * TimeModelResult or TimeModel instances, so any single-selection rule must be kept by the
     * code holding the collection.
     */
    private boolean isSelected =false ;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<TimeModel> getList() {
        return list;
    }

    public void setList(List<TimeModel> list) {
        this.list = list;
    }

    /**
     * The field is declared after its accessors, which Java permits. A missing key leaves it null
     * rather than empty, so iterate only after a null check.
     */
    @SerializedName("list")
    @Expose
    private List<TimeModel> list = null;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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
