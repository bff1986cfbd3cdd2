package com.solbetec.appointments.model;

/**
 * A row of the employee menus: its title and its icon.
 */
public class VacationModel {

    private String mTitle;
    private int mImageResourse;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public int getmImageResourse() {
        return mImageResourse;
    }

    public void setmImageResourse(int mImageResourse) {
        this.mImageResourse = mImageResourse;
    }
}
