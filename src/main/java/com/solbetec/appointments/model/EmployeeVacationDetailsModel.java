package com.solbetec.appointments.model;

/**
 * A row of a team member's leave review: leave type, date and status ("1" accepted, "2" pending,
 * other refused).
 */
public class EmployeeVacationDetailsModel {

    private String vacationType;
    private String date;
    private String isApprove;

    public String getVacationType() {
        return vacationType;
    }

    public void setVacationType(String vacationType) {
        this.vacationType = vacationType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsApprove() {
        return isApprove;
    }

    public void setIsApprove(String isApprove) {
        this.isApprove = isApprove;
    }
}
