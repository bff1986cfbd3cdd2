/*
 * Callbacks the presenter uses on its view: progress display, a network check, delivery of fetched
 * requests and failure reporting, plus access to a Context.
 */
package com.solbetec.appointments.ui.main.followVacations;

import android.content.Context;

import com.solbetec.appointments.model.FollowVacationsResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface FollowVacationsMvpView extends MvpView {


    void showProgress();

    void hideProgress();

    boolean checkInternet();

    Context getContext();

    void onResponseFailure(Throwable throwable);

    void setFollowRequests(FollowVacationsResponse arr);
}
