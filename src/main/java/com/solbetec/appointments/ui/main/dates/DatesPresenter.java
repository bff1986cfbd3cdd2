/*
 * Loads a service's dates, each carrying its time slots, from the API and hands them to the view
 * with the first date flagged selected. getDates checks connectivity, runs the request on an IO
 * thread and delivers the result on the main thread. It keeps the subscription so that onStop can
 * dispose it. getTimes makes no network call; it only reflags the slots a date already carries so
 * that the first one is selected.
 */
package com.solbetec.appointments.ui.main.dates;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.TimeModel;
import com.solbetec.appointments.model.TimeModelResult;
import com.solbetec.appointments.network.ApiClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class DatesPresenter<V extends DatesMvpView> extends BasePresenter<V> implements DatesMvpPresenter<V> {

  public DatesPresenter(DataManager dataManager) {
    super(dataManager);
  }

  /**
   * Holds only the latest dates request; a second getDates replaces it, and onStop disposes only
   * that one.
   */
  private Disposable disposable;
  @Override
  public void onStop() {
    if (disposable != null ) disposable.dispose();
  }

  /**
   * Copies the slots into a new list and changes the flags on the same TimeModel objects, so slot
   * 0 is selected and any earlier flag is cleared. For example, three slots come out as true,
   * false, false.
   */
  @Override
  public void getTimes(List<TimeModel> items) {

    List<TimeModel> timeModels = new ArrayList<>();
    timeModels.clear();
    for (int i = 0; i < items.size(); i++) {
      TimeModel timeModel = items.get(i);
      if (i == 0) {
        timeModel.setSelected(true);
      } else {
        timeModel.setSelected(false);
      }
      timeModels.add(timeModel);
    }

    getMvpView().setTimeToRecyclerView(timeModels);
  }

  @Override
  public void getDates(String serviceId) {
    getMvpView().showProgress();
    // Without a connection, the progress shown just above is hidden again and no request is made;
    // the view is told nothing more.
    if (getMvpView().checkInternet()) {
      disposable =
          ApiClient.getInstance().getDatesAndTimes(serviceId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe((res) -> {
          getMvpView().hideProgress();
          // Response codes 200, 201 and 202 reach the view; any other code goes to
          // onResponseFailure.
          switch (res.code()) {
            case HttpURLConnection.HTTP_OK:
            case HttpURLConnection.HTTP_CREATED:
            case HttpURLConnection.HTTP_ACCEPTED:
              List<TimeModelResult> timeModelResults = new ArrayList<>();
              timeModelResults.clear();
              // A null item list goes to setError instead of the view's lists. An empty list still
              // reaches setDatesToRecyclerView, which ignores it.
              List<TimeModelResult> items =  res.body().getData().getItems() ;
              if(items != null) {
                items.size();
                for (int i = 0; i < items.size(); i++) {
                  TimeModelResult timeModelResult = items.get(i);
                      if (i == 0) {
                        timeModelResult.setSelected(true);
                      } else {
                        timeModelResult.setSelected(false);
                      }
                      timeModelResults.add(timeModelResult);
                }
                getMvpView().setDatesToRecyclerView(timeModelResults);
              }else {
                getMvpView().setError();
              }
              break;
            default:
              getMvpView().onResponseFailure(new HttpException(res));
              break;
          }
        }, (e) -> {
        getMvpView().hideProgress();
        if (e instanceof HttpException)
          ((HttpException) e).response().code();
        getMvpView().onResponseFailure(e);
          });
    } else {
      getMvpView().hideProgress();
    }

  }
}
