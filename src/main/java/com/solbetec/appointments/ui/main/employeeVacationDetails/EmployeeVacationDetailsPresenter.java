/*
 * Builds the vacation details list from three string-array resources rather than from a network
 * call, and hands it to the attached view. getVacationsDetails reads the arrays through the view's
 * Context and pairs their entries by index into models. getEmployeeName reads its value from the
 * DataManager. onStop disposes the stored subscription when the field is set.
 */
package com.solbetec.appointments.ui.main.employeeVacationDetails;

import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.EmployeeVacationDetailsModel;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EmployeeVacationDetailsPresenter<V extends EmployeeVacationDetailsMvpView> extends BasePresenter<V> implements EmployeeVacationDetailsMvpPresenter<V> {

    private Disposable disposable;

    public EmployeeVacationDetailsPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    @Override
    public void onStop() {
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void getVacationsDetails() {
        // The Context comes from the attached view, so this must run while a view is attached.
        String[] types = getMvpView().getContext().getResources().getStringArray(R.array.vac_type);
        String[] dates = getMvpView().getContext().getResources().getStringArray(R.array.date_type);
        String[] statues = getMvpView().getContext().getResources().getStringArray(R.array.status_vac);
        List<EmployeeVacationDetailsModel> detailsList = new ArrayList<>();
        // Entries are paired by index, so dates and statues must be at least as long as types.
        // With three types, indices 0 to 2 are read from each array, and a shorter array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < types.length; i++) {
            EmployeeVacationDetailsModel model = new EmployeeVacationDetailsModel();
            model.setVacationType(types[i]);
            model.setDate(dates[i]);
            model.setIsApprove(statues[i]);
            detailsList.add(model);
        }
        getMvpView().setEmployeeVacationDetails(detailsList);
    }

    @Override
    public String getEmployeeName() {
        return getDataManager().getEmailLawyer();
    }

}
