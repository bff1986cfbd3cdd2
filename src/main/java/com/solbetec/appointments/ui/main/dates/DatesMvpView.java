/*
 * Callbacks a dates presenter uses on its screen: showing and hiding progress, reporting errors,
 * checking the network, and delivering the date and time lists.
 */
package com.solbetec.appointments.ui.main.dates;

import android.content.Context;

import com.solbetec.appointments.model.TimeModel;
import com.solbetec.appointments.model.TimeModelResult;
import com.solbetec.appointments.ui.base.MvpView;

import java.util.List;

public interface DatesMvpView extends MvpView {
  void showProgress();

  void hideProgress();

  void onResponseFailure(Throwable throwable);

  Context getContext();

  void setDatesToRecyclerView(List<TimeModelResult> datesItems);

  void setTimeToRecyclerView(List<TimeModel> timeItems);

  boolean checkInternet();

  void setError();
}
