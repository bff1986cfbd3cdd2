/*
 * One selectable evaluation year and its id; the setters also let code build one by hand.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaluationYearModel {

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Because the field is declared Object, Gson turns a JSON number into a Double, so 2023
     * arrives as 2023.0.
     */
    @SerializedName("year")
    @Expose
    private Object year;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getYear() {
        return year;
    }

    public void setYear(Object year) {
        this.year = year;
    }
}
