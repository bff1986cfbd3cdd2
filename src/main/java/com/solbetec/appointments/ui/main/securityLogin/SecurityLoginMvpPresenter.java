/*
 * Declares what the login screen asks of its presenter: sending the login request, storing the
 * returned token and cancelling a pending request.
 */
package com.solbetec.appointments.ui.main.securityLogin;

import com.solbetec.appointments.ui.base.MvpPresenter;

import java.util.HashMap;

public interface SecurityLoginMvpPresenter<V extends SecurityLoginMvpView> extends MvpPresenter<V> {

    void onStop();

    void login(HashMap<String,Object> params);

    void setToken(String token);

}
