/*
 * Operations HomeEmployeeFragment calls on its presenter: the two login requests, disposal on
 * stop, and saving or reading the stored credentials and identity.
 */
package com.solbetec.appointments.ui.main.homeEmployee;

import com.solbetec.appointments.ui.base.MvpPresenter;

import java.util.HashMap;

public interface HomeEmployeeMvpPresenter<V extends HomeEmployeeMvpView> extends MvpPresenter<V> {
    void onStop();
    void login(HashMap<Object, Object> jsonParams);
    void setUserName(String username);
    void setFullName(String fullname);
    void loginTest(String jsonParams);
    void setEmail(String email);
    void setPassword(String password);
    String getEmail();
    String getPassword();
}
