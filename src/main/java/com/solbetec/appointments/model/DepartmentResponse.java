/*
 * Holds the departments from one page of the Departments call; the list is null when data is
 * absent.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentResponse {

    @SerializedName("data")
    @Expose
    private List<DepartmentResult> data;

    public List<DepartmentResult> getData() {
        return data;
    }
}
