/*
 * Shows the employee service list and lets the user open a service or the employee roles screen.
 * onCreateView inflates and binds the layout, hides the linear layout and calls initView. initView
 * restores the employee login from its JSON argument, attaches a presenter, sets up the
 * RecyclerView with an EmployeeAdaptor and asks for the services. The presenter's setHomeResponse
 * callback fills the adapter and reveals the layout. Each navigation hides the fragment on top of
 * MainActivity's fragment stack, pushes the new tag and title onto MainActivity's stacks, and adds
 * the new fragment to frame_layout on the back stack.
 */
package com.solbetec.appointments.ui.main.employees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.EmployeeLoginResponse;
import com.solbetec.appointments.model.ServicesModel;
import com.solbetec.appointments.model.ServicesResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.categories.CategoriesFragment;
import com.solbetec.appointments.ui.main.employeeRoles.EmployeeRolesFragment;
import com.solbetec.appointments.ui.main.web.WebViewFragment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public class EmployeeFragment extends Fragment implements EmployeeMvpView {
    EmployeePresenter homePresenter;
    EmployeeAdaptor homeAdaptor;
    @BindView(R.id.recylce_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    private View view;
    KProgressHUD hud;
    String tag;
    Fragment currentFragment;
    EmployeeLoginResponse employeeLoginResponse;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // A view kept from an earlier onCreateView is detached from its old parent first; the
        // inflate below then replaces it with a fresh one.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // An exception from inflating, binding or initView is caught here and not rethrown, so
        // onCreateView still returns whatever view was assigned.
        try {
            view = inflater.inflate(R.layout.fragment_employee, container, false);
            ButterKnife.bind(this, view);
            mLinearLayout.setVisibility(View.GONE);
            initView();

        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    private void initView() {
        // Needs an argument bundle whose employeeLoginResponse key holds EmployeeLoginResponse
        // JSON; with no arguments this line throws and the catch in onCreateView absorbs it.
        employeeLoginResponse = new Gson().fromJson(getArguments().getString("employeeLoginResponse"), EmployeeLoginResponse.class);

        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        homePresenter = new EmployeePresenter(dataManager);
        // The presenter is attached before getHome because getHome calls back into this view for
        // progress and results.
        homePresenter.onAttach(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The HUD is built before getHome runs because the presenter's first step is showProgress.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // The click listener field is already set here, since field initializers run before
        // onCreateView.
        homeAdaptor = new EmployeeAdaptor(homeItemClickListner, getActivity());
        mRecyclerView.setAdapter(homeAdaptor);
        homePresenter.getHome();

    }

    /**
     * Both branches push a new fragment the same way and differ only in the target: a service with
     * children opens CategoriesFragment with its id and name, and a leaf opens WebViewFragment
     * with id, name and its link as url.
     */
    private EmployeeItemClickListner homeItemClickListner = new EmployeeItemClickListner() {
        @Override
        public void onItemClick(ArrayList<ServicesModel> list, int position) {
            if (list.get(position).getHasChild()) {
                getActivity().findViewById(R.id.notification_button).setVisibility(View.GONE);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                final Fragment nextFragment = new CategoriesFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId().toString());
                bundle.putString("name", list.get(position).getName().toString());
                nextFragment.setArguments(bundle);
                // The new fragment's toString serves as its tag, both in the transaction and on
                // MainActivity's fragment stack.
                tag = nextFragment.toString();
                ((MainActivity) getActivity()).getFragmentStack().toString();
                // The top of MainActivity's fragment stack names the visible fragment; it is found
                // by that tag and hidden so the new one covers it, and addToBackStack lets back
                // navigation undo the add and hide.
                currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());

                fragmentTransaction.hide(currentFragment);
                ((MainActivity) getActivity()).getFragmentStack().add(tag);
                ((MainActivity) getActivity()).getTitleStack().add(list.get(position).getName());
                fragmentTransaction.add(R.id.frame_layout, nextFragment, tag);
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            } else {
                getActivity().findViewById(R.id.notification_button).setVisibility(View.GONE);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                final Fragment nextFragment = new WebViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId().toString());
                bundle.putString("name", list.get(position).getName().toString());
                bundle.putString("url", list.get(position).getLink().toString());
                nextFragment.setArguments(bundle);
                tag = nextFragment.toString();
                ((MainActivity) getActivity()).getFragmentStack().toString();
                currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());

                fragmentTransaction.hide(currentFragment);
                ((MainActivity) getActivity()).getFragmentStack().add(tag);
                ((MainActivity) getActivity()).getTitleStack().add(list.get(position).getName());
                fragmentTransaction.add(R.id.frame_layout, nextFragment, tag);
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            }


        }
    };

    /**
     * Opens EmployeeRolesFragment, passing the stored login on as JSON under the same key initView
     * reads, with the hrm string as its title.
     */
    @OnClick(R.id.home_employee_btn)
    void homeEmployee() {
        getActivity().findViewById(R.id.notification_button).setVisibility(View.GONE);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final Fragment nextFragment = new EmployeeRolesFragment();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putString("employeeLoginResponse", gson.toJson(employeeLoginResponse));

        nextFragment.setArguments(bundle);
        tag = nextFragment.toString();
        ((MainActivity) getActivity()).getFragmentStack().toString();
        currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());

        fragmentTransaction.hide(currentFragment);
        ((MainActivity) getActivity()).getFragmentStack().add(tag);
        ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.hrm));
        fragmentTransaction.add(R.id.frame_layout, nextFragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }


    @Override
    public void setHomeResponse(ServicesResponse serviceResponse) {
        // Reveals the layout hidden in onCreateView once data has arrived.
        mLinearLayout.setVisibility(View.VISIBLE);

        // Only non-public services are listed for employees
        for (int i = 0; i < serviceResponse.getItems().size(); i++) {
            if (!serviceResponse.getItems().get(i).getPublic()) {
                homeAdaptor.add(serviceResponse.getItems().get(i));
            }
        }
        // Items are only appended and the list is never cleared first, so a second response adds
        // its rows after the first one's.
        homeAdaptor.notifyDataSetChanged();

    }
}
