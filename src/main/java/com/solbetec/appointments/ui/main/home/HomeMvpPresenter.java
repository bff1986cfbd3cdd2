/*
 * Presenter contract for home: load the services list, and stop loading.
 */
package com.solbetec.appointments.ui.main.home;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface HomeMvpPresenter <V extends HomeMvpView> extends MvpPresenter<V> {
    void getHome();
    void onStop();
}
