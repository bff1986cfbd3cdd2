package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentDetailsModel {

    @SerializedName("appointmentId")
    @Expose
    private Integer appointmentId;
    @SerializedName("appointmentDate")
    @Expose
    private String appointmentDate;
    @SerializedName("timeAr")
    @Expose
    private String timeAr;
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
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("appointmentStatusName")
    @Expose
    private String appointmentStatusName;
    @SerializedName("qrCode")
    @Expose
    private String qrCode;
    @SerializedName("rgbColor")
    @Expose
    private String rgbColor;

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getTimeAr() {
        return timeAr;
    }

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

    public String getServiceName() {
        return serviceName;
    }

    public String getNotes() {
        return notes;
    }

    public String getAppointmentStatusName() {
        return appointmentStatusName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRgbColor() {
        return rgbColor;
    }
}
