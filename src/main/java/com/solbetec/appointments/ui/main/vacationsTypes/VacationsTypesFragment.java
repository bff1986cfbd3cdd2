/*
 * Shows the vacation menu as a vertical list and opens one of three screens when a row is tapped.
 * initView creates the presenter, the adapter and the progress indicator, then reads the logged-in
 * employee from the arguments and asks the presenter for either the employee menu or the full
 * menu. The presenter answers through setVacationTypes or setVacationsEmployeeTypes, which fill
 * the adapter. A click hides the fragment on top of MainActivity's tag stack and adds the chosen
 * one, keeping MainActivity's fragment and title stacks in step with the back stack.
 */
package com.solbetec.appointments.ui.main.vacationsTypes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.model.VacationModel;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.confirmEmployeesVacations.ConfirmEmployeeVacationFragment;
import com.solbetec.appointments.ui.main.followVacations.FollowVacationsFragment;
import com.solbetec.appointments.ui.main.requestVacation.RequestVacationFragment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class VacationsTypesFragment extends Fragment implements VacationsTypesMvpView
{
    int REQUEST_CODE = 5;
    String mCivilId = "";
    String tag;
    Fragment currentFragment;
    /**
     * Parsed from the EmployeeLoginModel argument in initView and serialised again into each
     * opened screen's arguments.
     */
    EmployeeLoginModel employeeLoginModel;
    KProgressHUD hud;
    VacationsTypesPresenter mVacationsTypesPresenter;
    VacationsTypesAdaptor mVacationsTypesAdaptor;
    private View view;
    @BindView(R.id.recylce_view)
    RecyclerView mRecyclerView;

    /**
     * Positions map to screens by row order. 0 opens RequestVacationFragment, 1 opens
     * FollowVacationsFragment and 2 opens ConfirmEmployeeVacationFragment, so the title arrays
     * must list entries in that order. Any other position does nothing.
     */
    private VacationsTypesClickListner vacationsTypesClickListner = new VacationsTypesClickListner()
    {
        @Override
        public void onItemClick(List<VacationModel> vacationModelList, int pos)
        {
            if (pos == 0)
            {
                final FragmentTransaction fragmentTransaction;
                fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment requestVacationFragment = new RequestVacationFragment();

                Bundle bundleValue = new Bundle();
                // The employee travels as JSON under the same key this fragment reads, so the next
                // screen can parse it the same way.
                bundleValue.putString("EmployeeLoginModel", new Gson().toJson(employeeLoginModel));
                requestVacationFragment.setArguments(bundleValue);
                // The fragment's toString serves as its tag, both in the transaction and on
                // MainActivity's fragment stack.
                tag = requestVacationFragment.toString();
                ((MainActivity) getActivity()).getFragmentStack().toString();
                // The current fragment is looked up from the stack's top tag before the new tag is
                // pushed; pushing first would make peek return the new fragment, which is not yet
                // added.
                currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity())
                        .getFragmentStack().peek());// get the current fragment.This will be your active fragment.
                fragmentTransaction.hide(currentFragment);
                ((MainActivity) getActivity()).getFragmentStack().add(tag);
                ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.vacation));
                // The new screen is added over the hidden one instead of replacing it, so the
                // hidden fragment keeps its state.
                fragmentTransaction.add(R.id.frame_layout, requestVacationFragment, tag);
                // Adding the transaction to the back stack lets the back button undo both the hide
                // and the add.
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            }
            else if (pos == 1)
            {
                final FragmentTransaction fragmentTransaction;
                fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment followVacationsFragment = new FollowVacationsFragment();

                Bundle bundleValue = new Bundle();
                bundleValue.putString("EmployeeLoginModel", new Gson().toJson(employeeLoginModel));
                followVacationsFragment.setArguments(bundleValue);
                tag = followVacationsFragment.toString();
                ((MainActivity) getActivity()).getFragmentStack().toString();
                currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity())
                        .getFragmentStack().peek());// get the current fragment.This will be your active fragment.
                fragmentTransaction.hide(currentFragment);
                ((MainActivity) getActivity()).getFragmentStack().add(tag);
                ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.vacation));
                fragmentTransaction.add(R.id.frame_layout, followVacationsFragment, tag);
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();

            }
            else if (pos == 2)
            {
                final FragmentTransaction fragmentTransaction;
                fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment confirmEmployeeVacationFragment = new ConfirmEmployeeVacationFragment();

                Bundle bundleValue = new Bundle();
                bundleValue.putString("EmployeeLoginModel", new Gson().toJson(employeeLoginModel));
                confirmEmployeeVacationFragment.setArguments(bundleValue);
                tag = confirmEmployeeVacationFragment.toString();
                ((MainActivity) getActivity()).getFragmentStack().toString();
                currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity())
                        .getFragmentStack().peek());// get the current fragment.This will be your active fragment.
                fragmentTransaction.hide(currentFragment);
                ((MainActivity) getActivity()).getFragmentStack().add(tag);
                ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.vacation));
                fragmentTransaction.add(R.id.frame_layout, confirmEmployeeVacationFragment, tag);
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            }
        }
    };


    public VacationsTypesFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // If this fragment still holds an earlier view, that view is detached from its old parent
        // before a new one is inflated.
        if (view != null)
        {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Any exception from inflating, binding or initView is caught here, and view is returned
        // as it stands at that point.
        try
        {
            view = inflater.inflate(R.layout.fragment_vacations_types, container, false);
            ButterKnife.bind(this, view);
            initView();

        }
        catch (Exception e)
        {
            e.getLocalizedMessage();
        }

        return view;
    }

    private void initView()
    {
        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.vacation));
        // The presenter must be attached before any get call, because those calls read resources
        // and deliver results through getMvpView.
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        // Init Presenter
        mVacationsTypesPresenter = new VacationsTypesPresenter(dataManager);
        mVacationsTypesPresenter.onAttach(VacationsTypesFragment.this);

        ///init Recylce View
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        hud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // Set Click listener
        mVacationsTypesAdaptor = new VacationsTypesAdaptor(vacationsTypesClickListner, getActivity());
        mRecyclerView.setAdapter(mVacationsTypesAdaptor);

        Gson gson = new Gson();
        // The arguments must carry the EmployeeLoginModel JSON; without it, or with null flags,
        // the lines below throw and the catch in onCreateView takes over.
        employeeLoginModel = gson.fromJson(getArguments().getString("EmployeeLoginModel"),
                EmployeeLoginModel.class);

        String islinesupervisor = employeeLoginModel.getIslinesupervisorof();
        String ismanager = employeeLoginModel.getIsmanager();

        // The employee menu loads only when both flags are "0" after trimming. For example,
        // islinesupervisorof "0" with ismanager "1" loads the full menu.
        if (islinesupervisor.trim().equalsIgnoreCase("0") && ismanager.trim().equalsIgnoreCase("0")) {
            mVacationsTypesPresenter.getVacationsEmployes();
        } else {
            mVacationsTypesPresenter.getVacations();
        }
    }

    @Override
    public void showProgress()
    {
        hud.show();
    }

    @Override
    public void hideProgress()
    {
        hud.dismiss();
    }

    @Override
    public boolean checkInternet()
    {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void onResponseFailure(Throwable throwable)
    {

    }

    @Override
    public void setVacationTypes(List<VacationModel> mList)
    {
        // Items are appended to whatever the adapter already holds, then the whole list is
        // refreshed once.
        for (int i = 0; i < mList.size(); i++)
            mVacationsTypesAdaptor.add(mList.get(i));
        mVacationsTypesAdaptor.notifyDataSetChanged();
    }

    @Override
    public void setVacationsEmployeeTypes(List<VacationModel> mList) {

        // Handles the employee menu the same way: append each item, then refresh once.
        for (int i = 0; i < mList.size(); i++)
            mVacationsTypesAdaptor.add(mList.get(i));
        mVacationsTypesAdaptor.notifyDataSetChanged();

    }
}
