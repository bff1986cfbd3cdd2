/*
 * Builds the vacation menu in memory from resources. Each get method pairs a localized title array
 * with a fixed list of drawables by index and hands the resulting VacationModel list to the
 * attached view. The presenter must be attached first, since both methods read the Context through
 * getMvpView.
 */
package com.solbetec.appointments.ui.main.vacationsTypes;

import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.VacationModel;
import com.solbetec.appointments.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class VacationsTypesPresenter<V extends VacationsTypesMvpView> extends BasePresenter<V> implements VacationsTypesMvpPresenter<V>
{
    private Disposable disposable;

    public VacationsTypesPresenter(DataManager dataManager)
    {
        super(dataManager);
    }

    @Override
    public void onStop()
    {
        // Disposes the held subscription only when one has been set.
        if (disposable != null)
        {
            disposable.dispose();
        }
    }

    @Override
    public void getVacations() {
        String[] mTextTilte = getMvpView().getContext().getResources().getStringArray(R.array.vacations_types);
        // Image i goes with title i, so vacations_types may hold at most three entries. A longer
        // array makes mImageList[i] throw ArrayIndexOutOfBoundsException, and a shorter one leaves
        // trailing images unused.
        int[] mImageList = new int[]{R.drawable.emp_dash_action_agaza,R.drawable.emp_dash_action_motab_three_a,R.drawable.emp_dash_approve};
        List<VacationModel> mList = new ArrayList<>();
        mList.clear();
        for (int i = 0; i < mTextTilte.length; i++)
        {
            VacationModel vacationModel = new VacationModel();
            vacationModel.setmTitle(mTextTilte[i]);
            vacationModel.setmImageResourse(mImageList[i]);
            mList.add(vacationModel);
        }
        getMvpView().setVacationTypes(mList);
    }

    @Override
    public String getEmployeeName()
    {
        return getDataManager().getEmailLawyer();
    }


    @Override
    public void getVacationsEmployes() {
        String[] mTextTilte = getMvpView().getContext().getResources().getStringArray(R.array.vacations_types_emp);
        // The same pairing uses two images here, so vacations_types_emp may hold at most two
        // titles.
        int[] mImageList = new int[]{R.drawable.emp_dash_action_agaza,R.drawable.emp_dash_action_motab_three_a};
        List<VacationModel> mList = new ArrayList<>();
        mList.clear();
        for (int i = 0; i < mTextTilte.length; i++)
        {
            VacationModel vacationModel = new VacationModel();
            vacationModel.setmTitle(mTextTilte[i]);
            vacationModel.setmImageResourse(mImageList[i]);
            mList.add(vacationModel);
        }
        getMvpView().setVacationsEmployeeTypes(mList);
    }
}
