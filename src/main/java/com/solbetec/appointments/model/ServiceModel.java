/*
 * Holds one service entry decoded by Gson, mixing String names with boxed Integer and Boolean
 * fields. The fields are declared in two groups with getters between them. Gson binds by name, so
 * this order has no effect on which key maps to which field. Any absent key leaves its field null.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceModel {

    @SerializedName("serviceName")
    @Expose
    private String serviceName;


    @SerializedName("departmentName")
    @Expose
    private String departmentName;

    @SerializedName("sectionName")
    @Expose
    private String sectionName;

    @SerializedName("audienceName")
    @Expose
    private String audienceName;

    @SerializedName("workScheduleName")
    @Expose
    private String workScheduleName;

    /**
     * The type is a boxed Integer, not int, so a missing key reads back as null, and unboxing the
     * getter's result into an int then throws a NullPointerException.
     */
    @SerializedName("sequentialOfferingDays")
    @Expose
    private Integer sequentialOfferingDays;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getAudienceName() {
        return audienceName;
    }

    public void setAudienceName(String audienceName) {
        this.audienceName = audienceName;
    }

    public String getWorkScheduleName() {
        return workScheduleName;
    }

    public void setWorkScheduleName(String workScheduleName) {
        this.workScheduleName = workScheduleName;
    }

    /**
     * Ids are Integer, so a JSON value outside the int range, or one with a fractional part such
     * as 1.5, makes Gson fail the whole parse with a JsonSyntaxException instead of storing the
     * field.
     */
    @SerializedName("sectionServiceId")
    @Expose
    private Integer sectionServiceId;
    @SerializedName("sectionServiceDescription")
    @Expose
    private String sectionServiceDescription;
    @SerializedName("sectionId")
    @Expose
    private Integer sectionId;
    @SerializedName("serviceId")
    @Expose
    private Integer serviceId;
    @SerializedName("audienceId")
    @Expose
    private Integer audienceId;
    @SerializedName("workScheduleId")
    @Expose
    private Integer workScheduleId;
    /**
     * The flag is null when the key is absent. A test such as if (getIsStopped()) then throws a
     * NullPointerException, while Boolean.TRUE.equals(getIsStopped()) treats null as false.
     */
    @SerializedName("isStopped")
    @Expose
    private Boolean isStopped;
    /**
     * Gson also accepts a quoted numeric string here; for example, "3" is stored as the Integer 3.
     */
    @SerializedName("nextAppointmentAvailable")
    @Expose
    private Integer nextAppointmentAvailable;

    public Integer getSectionServiceId() {
        return sectionServiceId;
    }

    public void setSectionServiceId(Integer sectionServiceId) {
        this.sectionServiceId = sectionServiceId;
    }

    public String getSectionServiceDescription() {
        return sectionServiceDescription;
    }

    public void setSectionServiceDescription(String sectionServiceDescription) {
        this.sectionServiceDescription = sectionServiceDescription;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public Integer getAudienceId() {
        return audienceId;
    }

    public void setAudienceId(Integer audienceId) {
        this.audienceId = audienceId;
    }

    public Integer getWorkScheduleId() {
        return workScheduleId;
    }

    public void setWorkScheduleId(Integer workScheduleId) {
        this.workScheduleId = workScheduleId;
    }

    public Boolean getIsStopped() {
        return isStopped;
    }

    /**
     * Passing null returns the flag to the same state as an absent key.
     */
    public void setIsStopped(Boolean isStopped) {
        this.isStopped = isStopped;
    }

    public Integer getNextAppointmentAvailable() {
        return nextAppointmentAvailable;
    }

    public void setNextAppointmentAvailable(Integer nextAppointmentAvailable) {
        this.nextAppointmentAvailable = nextAppointmentAvailable;
    }

    public Integer getSequentialOfferingDays() {
        return sequentialOfferingDays;
    }

    public void setSequentialOfferingDays(Integer sequentialOfferingDays) {
        this.sequentialOfferingDays = sequentialOfferingDays;
    }

}
