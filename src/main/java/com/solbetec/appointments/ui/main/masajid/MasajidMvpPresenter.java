/*
 * Presenter contract for the masajid list: a first-page fetch and a load-more fetch, both taking
 * coordinates and paging as strings, plus onStop.
 */
package com.solbetec.appointments.ui.main.masajid;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface MasajidMvpPresenter<V extends MasajidMvpView> extends MvpPresenter<V> {
    void getMasajid(String lat,String lon,String pageNo,String pageCount);
    void getMasajidLoadMore(String lat,String lon,String pageNo,String pageCount);
    void onStop();
}
