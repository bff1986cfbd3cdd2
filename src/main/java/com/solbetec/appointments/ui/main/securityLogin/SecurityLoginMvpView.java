/*
 * Lists the callbacks the login presenter makes to its screen.
 */
package com.solbetec.appointments.ui.main.securityLogin;

import android.content.Context;

import com.solbetec.appointments.model.SecurityLoginResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface SecurityLoginMvpView extends MvpView {
    void onResponseFailure(Throwable throwable);

    void setSecurityModelResponse(SecurityLoginResponse securityLoginResponse);

    void showProgress();

    void hideProgress();

    boolean checkInternet();

    /**
     * A Fragment already has a public getContext(), so a fragment implementing this needs no
     * override of its own.
     */
    Context getContext();

}
