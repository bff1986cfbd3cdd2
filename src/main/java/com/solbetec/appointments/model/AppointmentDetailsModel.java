/*
 * Gson fills one appointment in full. The list-row fields come from the superclass, and the
 * visitor's identity, contact details, notes and QR code are added here, each read from the JSON
 * key named in its SerializedName.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One appointment in full: the list row's fields and the visitor's, the notes and the QR code.
 */
public class AppointmentDetailsModel extends AppointmentModel {

    /**
     * Every field here is a String and stays null when its key is missing from the reply, so
     * callers must check before use.
     */
    @SerializedName("civilID")
    @Expose
    private String civilID;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("notes")
    @Expose
    private String notes;

    @SerializedName("qrCode")
    @Expose
    private String qrCode;

    public String getCivilID() {
        return civilID;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNotes() {
        return notes;
    }

    public String getQrCode() {
        return qrCode;
    }
}
