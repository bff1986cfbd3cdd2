/*
 * One row of the appointment list as Gson reads it. AppointmentDetailsModel extends this class, so
 * these six fields also fill the full details.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentModel {

    /**
     * This is a boxed Integer, so a missing key leaves null, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("appointmentId")
    @Expose
    private Integer appointmentId;
    @SerializedName("appointmentDate")
    @Expose
    private String appointmentDate;
    @SerializedName("timeAr")
    @Expose
    private String timeAr;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("appointmentStatusName")
    @Expose
    private String appointmentStatusName;
    /**
     * The row's colour is kept as the string the server sends; parsing it is left to the caller.
     */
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

    public String getServiceName() {
        return serviceName;
    }

    public String getAppointmentStatusName() {
        return appointmentStatusName;
    }

    public String getRgbColor() {
        return rgbColor;
    }
}
