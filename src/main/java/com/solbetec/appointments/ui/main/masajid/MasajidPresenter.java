/*
 * Fetches pages of masajid from ApiServicesClient on the io scheduler and delivers the results to
 * the attached view on the Android main thread. getMasajid is the first-page path: it shows
 * progress first and hides it on every outcome. getMasajidLoadMore appends a later page and shows
 * no progress of its own. Both check connectivity first and, when offline, only call hideProgress.
 * Each request stores its subscription in disposable, replacing the previous one, and onStop
 * disposes the latest.
 */
package com.solbetec.appointments.ui.main.masajid;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.MasajidResponse;
import com.solbetec.appointments.network.ApiServicesClient;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

import java.net.HttpURLConnection;

public class MasajidPresenter<V extends MasajidMvpView> extends BasePresenter<V> implements MasajidMvpPresenter<V> {
    /**
     * Holds only the most recent subscription; each new request overwrites it.
     */
    private Disposable disposable;


    public MasajidPresenter(DataManager dataManager) {
        super(dataManager);
    }




    @Override
    public void onStop() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void getMasajid(String lat,String lon,String pageNo,String pageCount) {
        // Progress is shown before the connectivity check, so the offline branch below must hide
        // it again.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            disposable = ApiServicesClient.getInstance().getMasajid(lat,lon,pageNo,pageCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Response<MasajidResponse> masajidResponse) -> {
                        // Progress is hidden before the status code is examined, so it clears on
                        // success and on a non-2xx code alike.
                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 reach setMasajidResponse. Any other code goes to
                        // onResponseFailure.
                        switch (masajidResponse.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setMasajidResponse(masajidResponse.body());
                                break;

                            default:
                                getMvpView().onResponseFailure(new HttpException(masajidResponse));
                                break;
                        }
                    }, throwable -> {
                        // Transport and conversion errors arrive here instead of in the switch;
                        // the view is told only after progress is hidden.
                        getMvpView().hideProgress();
                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                        }
                        getMvpView().onResponseFailure(throwable);
                    });
        } else {
            getMvpView().hideProgress();
        }
    }

    @Override
    public void getMasajidLoadMore(String lat,String lon,String pageNo,String pageCount) {
        // Unlike getMasajid, no progress is shown here, because the fragment shows loadingPB
        // itself before calling.
        if (getMvpView().checkInternet()) {
            disposable = ApiServicesClient.getInstance().getMasajid(lat,lon,pageNo,pageCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Response<MasajidResponse> masajidResponse) -> {
                        // The fragment hides its loading bar in setMasajidLoadMoreResponse for 200,
                        // 201 and 202, and in hideProgress for any other code.
                        switch (masajidResponse.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setMasajidLoadMoreResponse(masajidResponse.body());
                                break;

                            default:
                                getMvpView().hideProgress();
                                getMvpView().onResponseFailure(new HttpException(masajidResponse));
                                break;
                        }
                    }, throwable -> {
                        // hideProgress clears the fragment's load-more bar before the error is
                        // reported.
                        getMvpView().hideProgress();
                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                        }
                        getMvpView().onResponseFailure(throwable);
                    });
        } else {
            // Offline, this hides the load-more bar the fragment showed before calling.
            getMvpView().hideProgress();
        }
    }


}
