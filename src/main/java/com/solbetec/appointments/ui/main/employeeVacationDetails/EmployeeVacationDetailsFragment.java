/*
 * Shows one team member's vacation requests and lets the user refuse one through a reply dialog.
 * initView attaches a presenter and sets up the list. It reads the login model and the team-work
 * model from the arguments as JSON, shows the member's name and job, then asks the presenter for
 * the vacations. The result arrives in setEmployeeVacationDetails, which appends every item and
 * refreshes the list once. A refuse tap creates a RequestVacationDialog for that item with both
 * models, and the dialog's send callback closes it.
 */
package com.solbetec.appointments.ui.main.employeeVacationDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.model.EmployeeVacationDetailsModel;
import com.solbetec.appointments.model.TeamWorkModel;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.utilities.CheckInternet;
import com.solbetec.appointments.viewHelper.RequestVacationDialog;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class EmployeeVacationDetailsFragment extends Fragment implements EmployeeVacationDetailsMvpView {
    private View view;
    EmployeeVacationDetailsAdaptor employeeVacationDetailsAdaptor;
    EmployeeVacationDetailsPresenter employeeVacationDetailsPresenter;
    KProgressHUD hud;
    @BindView(R.id.recylce_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.employee_job_text)
    TextView mEmployeeJobTextView;
    @BindView(R.id.employee_name_text)
    TextView mEmployeeNameTextView;
     Fragment currentFragment;
    String tag;
    TeamWorkModel mTeamWorkModel ;
    EmployeeLoginModel employeeLoginModel  ;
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
            view = inflater.inflate(R.layout.fragment_employee_vacation_details, container, false);
            // Binding must come before initView, which writes to the two text views and the
            // recycler view.
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    private void initView() {
        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.confirm_vacs));
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        employeeVacationDetailsPresenter = new EmployeeVacationDetailsPresenter(dataManager);
        employeeVacationDetailsPresenter.onAttach(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        hud = KProgressHUD.create(getActivity())

                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // employeeVacationDetailsClickListner is a field initializer, so it is non-null when
        // passed here.
        employeeVacationDetailsAdaptor = new EmployeeVacationDetailsAdaptor(employeeVacationDetailsClickListner , getActivity());
        mRecyclerView.setAdapter(employeeVacationDetailsAdaptor);
        Gson gson = new Gson();
        Gson mTeamWorkGson = new Gson();
        // Both argument keys must be present. For a missing "mTeamWorkModel", fromJson returns
        // null and the next line throws inside onCreateView's try.
        employeeLoginModel = gson.fromJson(getArguments().getString("EmployeeLoginModel") , EmployeeLoginModel.class);
        mTeamWorkModel = mTeamWorkGson.fromJson(getArguments().getString("mTeamWorkModel") , TeamWorkModel.class);
        mEmployeeNameTextView.setText(mTeamWorkModel.getEmployeeName());
        mEmployeeJobTextView.setText(mTeamWorkModel.getEmployeeJob());

        // The request is made only after the adapter is attached, so delivered items have a list
        // to go into.
        employeeVacationDetailsPresenter.getVacationsDetails();
    }

    @Override
    public void showProgress() {
        // hud is created in initView, so progress can be shown only after the view is set up.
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
    public void setEmployeeVacationDetails(List<EmployeeVacationDetailsModel> mEmployeeVacationDetailsModel) {
        // Items are appended to what the adapter already holds, with no clear. A second delivery
        // of the same list therefore shows each item twice.
        for (int i = 0; i < mEmployeeVacationDetailsModel.size(); i++) {
            employeeVacationDetailsAdaptor.add(mEmployeeVacationDetailsModel.get(i));
        }

        // One full refresh after all adds, since add itself does not notify.
        employeeVacationDetailsAdaptor.notifyDataSetChanged();

    }

    private EmployeeVacationDetailsClickListner employeeVacationDetailsClickListner = new EmployeeVacationDetailsClickListner() {
        @Override
        public void onItemClickListner(List<EmployeeVacationDetailsModel> mEmployeeVacationDetailsModel, int postion , boolean approve) {
            // Only a refusal opens the reply dialog
            if(!approve){

                // The dialog is kept in a field so the send callback can close it. Each refuse tap
                // replaces the reference with a new dialog.
                requestVacationDialog = new RequestVacationDialog(getActivity() , mEmployeeVacationDetailsModel.get(postion) ,employeeLoginModel ,mTeamWorkModel , sendVacationListner);
                requestVacationDialog.showCustomDialog();
            }
        }
    };
    RequestVacationDialog requestVacationDialog ;
    /**
     * Like the click listener, this is set during construction, so it is non-null when a refuse
     * tap passes it to the dialog.
     */
    private SendVacationListner sendVacationListner = new SendVacationListner() {
        @Override
        public void sendVacation(EmployeeVacationDetailsModel employeeVacationDetailsModel , EmployeeLoginModel employeeLoginModel , TeamWorkModel teamWorkModel , String reply) {
            // Closes the dialog that the most recent refuse tap opened.
            requestVacationDialog.cancellDialog();
        }
    };

}
