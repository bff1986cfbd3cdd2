/*
 * Callbacks HomePresenter uses on its view: progress display, a network check before requesting,
 * and delivery of a successful response or a failure.
 */
package com.solbetec.appointments.ui.main.home;

import android.content.Context;

import com.solbetec.appointments.model.ServicesResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface HomeMvpView extends MvpView{
    Context getContext();
    void showProgress();
    void hideProgress();
    boolean checkInternet();
    void setHomeResponse(ServicesResponse servicesResponse);
    void onResponseFailure(Throwable throwable);



}
