/*
 * Shows the logged-in employee's roles as a vertical list. Tapping a role opens a requests screen
 * for it on top of this one. initView reads the login response as JSON from the
 * "employeeLoginResponse" argument, greets the employee by the first item's name and fills the
 * adapter with every item. The tap listener passes the chosen item as JSON to a new
 * EmployeeRequestsFragment. It hides the fragment whose tag is on top of MainActivity's fragment
 * stack, pushes the new tag and a title, and adds the new fragment to the back stack. The
 * presenter is created and attached, but initView makes no request through it.
 */
package com.solbetec.appointments.ui.main.employeeRoles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.model.EmployeeLoginResponse;
import com.solbetec.appointments.model.JobModelResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.employeeRequests.EmployeeRequestsFragment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class EmployeeRolesFragment extends Fragment implements EmployeeRolesMvpView {
    private View view;
    EmployeeRolesAdaptor mEmployeeRolesAdaptor;
    EmployeeRolesPresenter mEmployeeRolesPresenter;
    KProgressHUD hud;
    @BindView(R.id.times_recylce_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.name_text_view)
    TextView mNameTextView;
     Fragment currentFragment;
    String tag;
    EmployeeLoginResponse employeeLoginResponse ;
    int REQUEST_CODE = 5 ;
    String mCivilId ="" ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Detach a previously created view before inflating a new one
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            // A fresh view is inflated on every call and replaces the field. attachToRoot is false
            // because the fragment manager adds the returned view to the container itself.
            view = inflater.inflate(R.layout.fragment_employee_roles, container, false);
            // Binding must come before initView, which writes to mRecyclerView and mNameTextView
            // at once.
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    private void initView() {
        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.hrm));
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mEmployeeRolesPresenter = new EmployeeRolesPresenter(dataManager);
        mEmployeeRolesPresenter.onAttach(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Gson gson = new Gson();
        // getArguments() must be non-null and hold the login response under this key. A null
        // string makes fromJson return null, and the greeting line then throws inside
        // onCreateView's try.
        employeeLoginResponse = gson.fromJson(getArguments().getString("employeeLoginResponse") , EmployeeLoginResponse.class) ;

        mRecyclerView.setLayoutManager(linearLayoutManager);
        hud = KProgressHUD.create(getActivity())

                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // employeeRoleItemClickListner is a field initializer, so it already exists when it is
        // handed to the adapter here.
        mEmployeeRolesAdaptor = new EmployeeRolesAdaptor(employeeRoleItemClickListner  , getActivity());
        mRecyclerView.setAdapter(mEmployeeRolesAdaptor);
        // Needs at least one item, because get(0) on an empty list throws. The greeting and the
        // name are joined with no separator, so any space must be in the hello string.
        mNameTextView.setText(getResources().getString(R.string.hello)+employeeLoginResponse.getIItems().get(0).getEmployeename());
        // Items are appended in response order, and the list is refreshed once after the loop
        // rather than after each add.
        for (int i = 0; i < employeeLoginResponse.getIItems().size(); i++) {
            mEmployeeRolesAdaptor.add(employeeLoginResponse.getIItems().get(i));
        }
        mEmployeeRolesAdaptor.notifyDataSetChanged();
    }
    @Override
    public void showProgress() {
        // hud is created in initView, so this works only after the view has been set up.
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    @Override
    public void onResponseFailure(Throwable throwable) {
    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void setEmployeeRolesResponse(JobModelResponse jobModelResponse) {

    }
    /**
     * Each tap does one fragment transaction that stacks the requests screen above the current top
     * fragment. It keeps MainActivity's tag and title stacks in step, with one push each per tap.
     */
    private EmployeeRoleItemClickListner employeeRoleItemClickListner = new EmployeeRoleItemClickListner() {
        @Override
        public void onItemClick(List<EmployeeLoginModel> employeeLoginModels, int position ) {
            FragmentManager manager;
            FragmentTransaction ft;
            manager = getActivity().getSupportFragmentManager();
            ft = manager.beginTransaction();
            EmployeeRequestsFragment employeeRequestsFragment = new EmployeeRequestsFragment() ;
            Bundle bundle = new Bundle() ;
            // Only the tapped item is passed, as JSON under the key "EmployeeLoginModel".
            bundle.putString("EmployeeLoginModel" , new Gson().toJson(employeeLoginModels.get(position)));
            employeeRequestsFragment.setArguments(bundle);
            // The new fragment's toString serves as its fragment tag, its back stack name and its
            // entry on MainActivity's fragment stack, so a later peek finds it.
            tag = employeeRequestsFragment.toString();
            ((MainActivity) getActivity()).getFragmentStack().toString();
            // peek returns the tag of the fragment shown now, which is hidden below rather than
            // removed, so its view and state stay in memory.
            currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
            ft.hide(currentFragment);
            ((MainActivity)getActivity()).getFragmentStack().add(tag);
            ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.hrm));
            // The new fragment is added into frame_layout above the hidden one. Because the
            // transaction is on the back stack, popping it reverses both steps: it removes the new
            // fragment and shows the hidden one again.
            ft.add(R.id.frame_layout, employeeRequestsFragment, tag);
            ft.addToBackStack(tag);
            ft.commit();
        }
    };

}
