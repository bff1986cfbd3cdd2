/*
 * Presenter operations for the dates screen: load the dates for a service, deliver a date's time
 * slots, and stop pending work.
 */
package com.solbetec.appointments.ui.main.dates;

import com.solbetec.appointments.model.TimeModel;
import com.solbetec.appointments.ui.base.MvpPresenter;

import java.util.List;

public interface DatesMvpPresenter<V extends DatesMvpView> extends MvpPresenter<V> {
  void onStop();
  void getDates(String serviceId);
  void getTimes(List<TimeModel> timeModels);
}
