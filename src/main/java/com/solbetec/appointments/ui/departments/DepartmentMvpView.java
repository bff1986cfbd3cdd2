/*
 * Callbacks the department presenter drives: show and hide progress around a request, a
 * connectivity check before it, and either the response or a failure afterwards. getContext
 * exposes the Android context.
 */
package com.solbetec.appointments.ui.departments;

import android.content.Context;

import com.solbetec.appointments.model.DepartmentResponse;
import com.solbetec.appointments.ui.base.MvpView;

@SuppressWarnings("all")
public interface DepartmentMvpView  extends MvpView {


    void showProgress();

    void hideProgress();

    void onResponseFailure(Throwable throwable);

    boolean checkInternet();

    void setDepartmentResponse(DepartmentResponse departmentResponse);

    Context getContext();


}
