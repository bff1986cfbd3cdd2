/*
 * Fetches an employee's leave requests from the self-service API on an IO thread and delivers the
 * result to the attached view on the main thread. getFallowRequests shows progress, checks the
 * network, cancels any earlier request and subscribes. Success codes go to setFollowRequests, and
 * everything else goes to onResponseFailure. onStop disposes the pending subscription, so no
 * callback reaches the view after it.
 */
package com.solbetec.appointments.ui.main.followVacations;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClientSelfServices;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class FollowVacationsPresenter<V extends FollowVacationsMvpView>
        extends BasePresenter<V>
        implements FollowVacationsMvpPresenter<V> {

    /**
     * Holds only the most recent request; each new call disposes and overwrites it.
     */
    private Disposable mDisposable;

    public FollowVacationsPresenter(DataManager dataManager) {
        super(dataManager);

    }

    @Override
    public void onStop() {
        // Disposing stops further callbacks, so hideProgress is never called for a cancelled
        // request.
        if (null != mDisposable)
            mDisposable.dispose();
    }

    @Override
    public void getFallowRequests(String  personnelNumber) {

        // Progress is shown before the network check; when checkInternet returns false, no request
        // is made.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // Only one request runs at a time: the older one is disposed so that its late result
            // cannot overwrite the newer one.
            if (null != mDisposable)
                mDisposable.dispose();
            mDisposable = ApiClientSelfServices.getInstance()
                    .followVacations(personnelNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 deliver the body. Any other code hides the
                        // progress, leaves the list unchanged and goes to onResponseFailure.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setFollowRequests(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }

                    }, throwable -> {
                        // Network errors and other exceptions land here; progress is hidden before
                        // the failure is reported, as in the success path.
                        getMvpView().hideProgress();

                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                        }

                        getMvpView().onResponseFailure(throwable);
                    });
        }
    }


    @Override
    public String getEmployeeName() {
        // Returns the value DataManager gives from getEmailLawyer; nothing here reads it from the
        // fetched requests.
        return getDataManager().getEmailLawyer();
    }



}
