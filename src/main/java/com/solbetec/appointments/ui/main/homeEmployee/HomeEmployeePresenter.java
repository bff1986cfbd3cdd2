/*
 * Sends login requests on an RxJava io thread and handles the results on the Android main thread,
 * routing each to one HomeEmployeeMvpView outcome by HTTP status and body. Only the most recent
 * subscription is kept, and onStop disposes it. The credential and name setters and getters pass
 * straight through to DataManager. A view must be attached through onAttach before login or
 * loginTest, since both call getMvpView at once.
 */
package com.solbetec.appointments.ui.main.homeEmployee;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.network.ApiClientSelfServices;
import com.solbetec.appointments.ui.base.BasePresenter;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.HttpException;

public class HomeEmployeePresenter<V extends HomeEmployeeMvpView>  extends BasePresenter<V>
        implements HomeEmployeeMvpPresenter<V> {

    /**
     * Holds only the latest request's subscription; each new request replaces it.
     */
    private Disposable disposable;

    public HomeEmployeePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void onStop() {
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void login(HashMap<Object, Object> jsonParams){
        // Progress is shown before the connectivity check; offline, it is just hidden again and no
        // outcome callback fires.
        getMvpView().showProgress();
        if(getMvpView().checkInternet()) {
            // The call yields a Retrofit Response, so non-2xx statuses arrive in this first lambda
            // as values rather than as errors.
            disposable = ApiClientSelfServices.getInstance().employeeLogin(jsonParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                // An empty body means the credentials were rejected
                                if(new Gson().toJson(response.body()).trim().equalsIgnoreCase("{}"))
                                {
                                    // Gson omits null fields by default, so a body with every
                                    // field null serialises to "{}" and lands here.
                                    getMvpView().setErrorResponse();
                                }else {
                                    getMvpView().setResponse(response.body());
                                }
                                break;
                            // Any other status, e.g. 401 or 500, is wrapped in an HttpException.
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, throwable -> {
                        // Transport or parsing errors land here; progress is hidden before the
                        // failure is reported.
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
    public void setUserName(String username) {
        getDataManager().setUsernameLawyer(username);
    }

    @Override
    public void setFullName(String fullname) {
        // The full name is kept through setEmailLawyer, so later reads of that DataManager value
        // give the name.
        getDataManager().setEmailLawyer(fullname);
    }

    /**
     * Same flow as login but sends a raw string body and passes any 2xx body to
     * setLoginTestResponse without the empty-body check.
     */
    @Override
    public void loginTest(String jsonParams){
        getMvpView().showProgress();
        if(getMvpView().checkInternet()) {
            disposable = ApiClientSelfServices.getInstance().employeeLoginTest(jsonParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setLoginTestResponse(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, throwable -> {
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
    public void setEmail(String email) {
        // Stored as the client email; getEmail reads the same value, which the fragment uses to
        // decide whether biometric login is offered.
        getDataManager().setEmailClient(email);
    }

    @Override
    public void setPassword(String password) {
        getDataManager().setPassword(password);
    }

    @Override
    public String getEmail() {
        return getDataManager().getEmailClient();
    }

    @Override
    public String getPassword() {
        return getDataManager().getPassword();
    }
}
