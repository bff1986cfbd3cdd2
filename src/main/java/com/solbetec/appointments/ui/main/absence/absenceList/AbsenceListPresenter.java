/*
 * Fetches absence records from the self-services API and reports back to the attached view.
 * getAbsenceList shows progress and asks the view whether a network is available. Offline, it
 * hides progress at once; otherwise it subscribes to the request on the IO scheduler and observes
 * the result on the Android main thread. Success codes deliver the body through setAbsenceDate,
 * while other codes and errors reach onResponseFailure. The latest subscription is stored so
 * onStop can dispose it.
 */
package com.solbetec.appointments.ui.main.absence.absenceList;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClientSelfServices;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class AbsenceListPresenter<V extends AbsenceListMvpView> extends BasePresenter<V> implements AbsenceListMvpPresenter<V> {

    /**
     * Holds the subscription of the most recent request only, which onStop disposes.
     */
    private Disposable disposable;

    public AbsenceListPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void onStop() {
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void getAbsenceList(String personnelNo, String startDate, String endDate) {

        // Progress is shown before the network check, so the offline branch must hide it again.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiClientSelfServices.getInstance().absence(personnelNo, startDate, endDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                                getMvpView().hideProgress();
                                // Only status 200, 201 and 202 pass the body to the view. Other
                                // codes hide the progress and go to onResponseFailure.
                                switch (response.code()) {

                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                        getMvpView().setAbsenceDate(response.body());

                                        break;
                                    default:
                                        getMvpView().onResponseFailure(new HttpException(response));
                                        break;
                                }
                            }, error -> {
                                // Both the error path and the response path hide progress first,
                                // so a failed request does not leave the HUD showing.
                                getMvpView().hideProgress();
                                if (error instanceof HttpException) {
                                    ((HttpException) error).response().code();
                                }
                                getMvpView().onResponseFailure(error);
                            }
                    );
        } else {
            getMvpView().hideProgress();
        }
    }
}
