/*
 * Wraps the list of absence records that Gson reads from the JSON key iItems. The list stays null
 * when that key is absent or null.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AbsenceModelResponse {

    @SerializedName("iItems")
    @Expose
    private List<AbsenceModel> iItems = null;

    public List<AbsenceModel> getIItems() {
        return iItems;
    }

    public void setIItems(List<AbsenceModel> iItems) {
        this.iItems = iItems;
    }

}
