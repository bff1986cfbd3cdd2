/*
 * Presenter contract for the department list: getDepartments takes its paging values as strings,
 * and onStop lets the view end outstanding work.
 */
package com.solbetec.appointments.ui.departments;

import com.solbetec.appointments.ui.base.MvpPresenter;

@SuppressWarnings("all")
public interface DepartmentMvpPresenter  <V extends DepartmentMvpView> extends MvpPresenter<V> {
    void onStop();
    void getDepartments(String pageNumber, String pageSize);

}
