/*
 * Builds lists of vacation types from string-array resources, pairing each title with a drawable
 * id. It also fetches one person's vacation and lateness data for a month and year through
 * ApiClientSelfServices. The request runs on the IO scheduler, and its result or error comes back
 * on the main thread. disposable holds the subscription from the latest fetch, and onStop disposes
 * it. Each method calls getMvpView(), so a view must be attached first.
 */
package com.solbetec.appointments.ui.main.employeeRequests;

import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.VacationModel;
import com.solbetec.appointments.network.ApiClientSelfServices;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.HttpException;

public class EmployeeRequestsPresenter<V extends EmployeeRequestsMvpView> extends BasePresenter<V>
        implements EmployeeRequestsMvpPresenter<V> {
    /**
     * Replaced on each getVacationsLates call that passes the internet check. It stays null until
     * the first such call, so onStop checks for null.
     */
    private Disposable disposable;

    public EmployeeRequestsPresenter(DataManager dataManager) {
        super(dataManager);
    }


    @Override
    public void onStop() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void getVacations() {

        // The resource array may hold at most two entries, because the same index i also reads
        // vacationImage. For example, entry 0 gets the first drawable and entry 1 the second, and
        // a third entry would throw ArrayIndexOutOfBoundsException.
        String[] vacationArry = getMvpView().getContext().getResources().getStringArray(R.array.vacations_types_array);
        int[] vacationImage = new int[]{R.drawable.emp_dash_action_basma, R.drawable.emp_dash_action_faree_two};

        List<VacationModel> vacationModelList = new ArrayList<>();

        vacationModelList.clear();

        for (int i = 0; i < vacationArry.length; i++) {

            VacationModel vacationModel = new VacationModel();
            vacationModel.setmTitle(vacationArry[i]);
            vacationModel.setmImageResourse(vacationImage[i]);
            vacationModelList.add(vacationModel);

        }

        getMvpView().setVacationTypes(vacationModelList);
    }

    @Override
    public String getEmployeeName() {
        // Returns whatever the data manager has stored under this accessor. The method does not
        // call the network.
        return getDataManager().getEmailLawyer();
    }

    @Override
    public void getVacationsLates(String personNo, String month, String year) {
        // Progress is shown before the connectivity check, so every branch below must hide it
        // again.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {

            // The network call runs on the IO scheduler. observeOn delivers to the main thread,
            // because both callbacks update the view.
            disposable = ApiClientSelfServices.getInstance().vacation(personNo, month, year)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 pass the body to the view. Any other code in a
                        // delivered response reaches it through onResponseFailure.
                        switch (response.code()) {

                            case HttpsURLConnection.HTTP_OK:
                            case HttpsURLConnection.HTTP_CREATED:
                            case HttpsURLConnection.HTTP_ACCEPTED:

                                getMvpView().setVacationsLates(response.body());

                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, throwable -> {

                        // The error path is used for failures with no delivered response, or HTTP
                        // errors raised as HttpException. Progress is hidden first, and the
                        // throwable goes to the view unchanged.
                        getMvpView().hideProgress();

                        if (throwable instanceof HttpException) {
                            ((HttpException) throwable).response().code();
                        }

                        getMvpView().onResponseFailure(throwable);

                    });

        } else {
            // When offline, only the progress indicator is hidden. No failure callback is made and
            // no request is sent.
            getMvpView().hideProgress();
        }
    }

    @Override
    public void getVacationsEmployee() {
        // This array may hold at most one entry, because vacationImage has only one drawable. A
        // second title would throw at index 1.
        String[] vacationArry = getMvpView().getContext().getResources().getStringArray(R.array.vacations_types_employee_array);
        int[] vacationImage = new int[]{R.drawable.emp_dash_action_basma};

        List<VacationModel> vacationModelList = new ArrayList<>();

        vacationModelList.clear();

        for (int i = 0; i < vacationArry.length; i++) {

            VacationModel vacationModel = new VacationModel();
            vacationModel.setmTitle(vacationArry[i]);
            vacationModel.setmImageResourse(vacationImage[i]);
            vacationModelList.add(vacationModel);

        }

        getMvpView().setVacationTypes(vacationModelList);
    }
}
