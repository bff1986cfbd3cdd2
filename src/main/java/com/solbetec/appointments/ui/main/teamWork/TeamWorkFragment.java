/*
 * Shows one organization unit's team, either its supervisors or its employees, chosen by the
 * "isSuperVisor" argument. initView reads the arguments, builds a TeamWorkPresenter and asks it
 * for one of the two lists. The presenter calls back into setTeamWork or setSuperVisorResponse,
 * which fill the matching adapter. Tapping a supervisor pushes a new TeamWorkFragment for that
 * entry's unit, so the screen drills down level by level, while tapping an employee pushes
 * EmployeeVacationDetailsFragment. Each push hides the fragment named on top of MainActivity's
 * fragment stack and records the new tag and title there.
 */
package com.solbetec.appointments.ui.main.teamWork;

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
import com.solbetec.appointments.model.EmployeeModel;
import com.solbetec.appointments.model.EmployeeResponse;
import com.solbetec.appointments.model.SuperVisorResponse;
import com.solbetec.appointments.model.SuperVisorResult;
import com.solbetec.appointments.model.TeamWorkModel;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.employeeVacationDetails.EmployeeVacationDetailsFragment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class TeamWorkFragment extends Fragment implements TeamWorkMvpView {
    @BindView(R.id.super_vison_text)
    TextView mSuperVisorTextView;
    @BindView(R.id.recylce_view)
    RecyclerView mRecyclerView;
    TeamWorkAdaptor teamWorkAdaptor;
    SuperVisorAdaptor superVisorAdaptor;
    private View view;
    TeamWorkPresenter teamWorkPresenter;
    KProgressHUD hud;
    EmployeeLoginModel employeeLoginModel;
    int REQUEST_CODE = 5;
    String mCivilId = "";
    String organizationname = "";
    String organizationunitid = "";
    String isSupervisor = "";
    Fragment currentFragment;
    String tag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view field outlives a single onCreateView call. An earlier view is detached from its
        // parent before a new one is inflated and stored.
        if (view != null) {

            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        try {
            view = inflater.inflate(R.layout.fragment_team_work, container, false);
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        return view;
    }

    /**
     * Requires a MainActivity host and the arguments "EmployeeLoginModel" (JSON),
     * "organizationunitid" and "isSuperVisor". If either of the last two strings is absent, it is
     * null and the trim or equalsIgnoreCase call below throws.
     */
    private void initView() {
        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.employee_window));
        Gson gson = new Gson();
        String jsonObject = getArguments().getString("EmployeeLoginModel");
        // The login model supplies the header name and the fallback unit id. It is also forwarded
        // unchanged to the vacation details screen.
        employeeLoginModel = gson.fromJson(jsonObject, EmployeeLoginModel.class);
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        teamWorkPresenter = new TeamWorkPresenter(dataManager);
        // The presenter is attached before any request, because its callbacks reach this fragment
        // only through getMvpView().
        teamWorkPresenter.onAttach(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // The progress indicator must exist before getSuperVisor or getTeamWork run, since both
        // call showProgress immediately.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mSuperVisorTextView.setText(employeeLoginModel.getEmployeename());
        organizationname = getArguments().getString("organizationname");
        organizationunitid = getArguments().getString("organizationunitid");
        isSupervisor = getArguments().getString("isSuperVisor");

        // An empty or whitespace-only unit id argument falls back to the logged-in employee's own
        // unit id.
        if (organizationunitid.trim().equalsIgnoreCase("")) {
            organizationunitid = employeeLoginModel.getOrganizationunitid();
        }
        String isLineSuperVisor = employeeLoginModel.getIslinesupervisorof();
        String Ismanager = employeeLoginModel.getIsmanager();

        // Only "X" (supervisor list) and "-" (employee list) are handled, ignoring case. Any other
        // value leaves the RecyclerView without an adapter and sends no request. The adapter built
        // here must match the request, because each presenter callback uses only its own adapter
        // field.
        if (isSupervisor.equalsIgnoreCase("X")) {
            superVisorAdaptor = new SuperVisorAdaptor(superVisorItemClickListner, getActivity());
            mRecyclerView.setAdapter(superVisorAdaptor);
            teamWorkPresenter.getSuperVisor(organizationunitid);

        } else if (isSupervisor.equalsIgnoreCase("-")) {
            teamWorkAdaptor = new TeamWorkAdaptor(employeeRequestItemClickListner, getActivity());
            mRecyclerView.setAdapter(teamWorkAdaptor);

            teamWorkPresenter.getTeamWork(organizationunitid);
        }
    }


    /**
     * Opens vacation details for the tapped employee. It passes the login model and a
     * TeamWorkModel holding only the name and job title, both as JSON strings.
     */
    private TeamWorkOnClickListner employeeRequestItemClickListner = new TeamWorkOnClickListner() {
        @Override
        public void onItemClick(List<EmployeeModel> requestModel, int position) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment vacationDetailsFragment = new EmployeeVacationDetailsFragment();
            TeamWorkModel teamWorkModel = new TeamWorkModel();
            teamWorkModel.setEmployeeName(requestModel.get(position).getEmployeename());
            teamWorkModel.setEmployeeJob(requestModel.get(position).getJobtitle());
            Bundle bundleValue = new Bundle();
            bundleValue.putString("EmployeeLoginModel", new Gson().toJson(employeeLoginModel));
            bundleValue.putString("mTeamWorkModel", new Gson().toJson(teamWorkModel));
            vacationDetailsFragment.setArguments(bundleValue);
            // The tag is built from the new instance's toString, so each push gets a tag tied to
            // that fragment object.
            tag = vacationDetailsFragment.toString();
            // The fragment whose tag sits on top of MainActivity's stack is hidden, not removed.
            // It keeps its state and is shown again when this transaction is popped from the back
            // stack.
            currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
            fragmentTransaction.hide(currentFragment);
            ((MainActivity) getActivity()).getFragmentStack().add(tag);
            ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.confirm_vacs));
            // The same tag is used for the fragment, the back stack entry and MainActivity's
            // stack, keeping the three in step.
            fragmentTransaction.add(R.id.frame_layout, vacationDetailsFragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        }
    };
    /**
     * Drills down one level by opening another TeamWorkFragment for the tapped entry's unit. The
     * entry's holder becomes the next "EmployeeLoginModel" and its line-supervisor flag becomes
     * "isSuperVisor", which decides whether the next level lists supervisors or employees.
     */
    private SuperVisorItemClickListner superVisorItemClickListner = new SuperVisorItemClickListner() {
        @Override
        public void onItemClick(List<SuperVisorResult> requestModel, int position) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Fragment saveFragment = new TeamWorkFragment();
            Bundle saveDataBundle = new Bundle();
            Gson gson = new Gson();
            String jsonObject = gson.toJson(requestModel.get(position).getHolder());
            saveDataBundle.putString("organizationname", requestModel.get(position).getOrganizationname());
            saveDataBundle.putString("organizationunitid", requestModel.get(position).getOrganizationunitid());
            saveDataBundle.putString("isSuperVisor", requestModel.get(position).getIslinesupervisorof());
            saveDataBundle.putString("EmployeeLoginModel", jsonObject);
            saveFragment.setArguments(saveDataBundle);
            // Appending the holder's civil id to the instance string ties the tag to the tapped
            // person as well as to the new fragment.
            tag = saveFragment.toString() + requestModel.get(position).getHolder().getCivilid();

            ((MainActivity) getActivity()).getFragmentStack().toString();
/*
add fragment
 */
            currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
            // Follows the same push sequence as the employee click: hide the current top, record
            // the tag and title, then add and commit to the back stack.
            fragmentTransaction.hide(currentFragment);
            ((MainActivity) getActivity()).getFragmentStack().add(tag);
            ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.employee_window));
            fragmentTransaction.add(R.id.frame_layout, saveFragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        }
    };

    /**
     * hud is created in initView, so both progress methods depend on initView having run.
     */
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

    /**
     * Appends every returned item to the employee adapter, then refreshes once. The adapter is not
     * cleared first, so items accumulate across calls. teamWorkAdaptor exists only on the "-"
     * path.
     */
    @Override
    public void setTeamWork(EmployeeResponse response) {
        for (int x = 0; x < response.getIItems().size(); x++) {

            teamWorkAdaptor.add(response.getIItems().get(x));
        }
        teamWorkAdaptor.notifyDataSetChanged();
    }

    /**
     * Appends the supervisor results to superVisorAdaptor and refreshes once. That adapter exists
     * only on the "X" path, which is the only path that requests supervisors.
     */
    @Override
    public void setSuperVisorResponse(SuperVisorResponse response) {
        for (int x = 0; x < response.getIItems().size(); x++) {

            superVisorAdaptor.add(response.getIItems().get(x));
        }
        superVisorAdaptor.notifyDataSetChanged();
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }
}
