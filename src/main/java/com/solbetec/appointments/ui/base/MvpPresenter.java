/*
 * Generic presenter contract whose onAttach hands it the view it drives.
 */
package com.solbetec.appointments.ui.base;

@SuppressWarnings("all")
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

}
