/*
 * Lists an employee's pending vacation requests for approval, lets the user select rows, and sends
 * approve or reject calls for the selected request ids through the presenter. onCreateView
 * inflates the layout and runs initView, which creates and attaches the presenter, wires the
 * adapter with this fragment's listeners and asks for vacations by the personnel number from the
 * JSON argument. The presenter answers through setVacationTypes, approveResponse and
 * refuseResponse; the latter two show a dialog whose OK button, on code "0", removes every
 * selected row from the adapter. Fragment and adapter share the adapter's live list, and the
 * selected flags on its items drive both the action bar's visibility and what approve or reject
 * send.
 */
package com.solbetec.appointments.ui.main.confirmEmployeesVacations;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.model.PendingRequestModel;
import com.solbetec.appointments.model.VacationModelResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.utilities.CheckInternet;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfirmEmployeeVacationFragment extends Fragment implements ConfirmEmployeeVacationMvpView {

    @BindView(R.id.recylce_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.select_all_btn)
    ImageButton mSelectAllButton;

    @BindView(R.id.approve_btn)
    ImageButton mApproveImageButton;

    @BindView(R.id.refuse_btn)
    ImageButton mRefuseButton;

    @BindView(R.id.action_layout)
    LinearLayout mActionLayout;

    private View view;
    /**
     * Created and attached in initView with the app's DataManager.
     */
    ConfirmEmployeeVacationPresenter<ConfirmEmployeeVacationMvpView> mConfirmEmployeeVacationPresenter;
    /**
     * Progress spinner created in initView; showProgress and hideProgress rely on initView having
     * run.
     */
    KProgressHUD hud;
    ConfirmEmployeeVacationAdaptor mConfirmEmployeeVacationAdaptor;
    String tag;
    Fragment currentFragment;
    String mCivilId = "";
    EmployeeLoginModel employeeLoginModel;
    int REQUEST_CODE = 5;
    /**
     * Holds the last list passed to setVacationTypes; the rows actually shown live in the
     * adapter's own list.
     */
    List<PendingRequestModel> vacationModelList = new ArrayList<>();
    /**
     * True only after a select-all press has selected every row; any row tap resets it to false.
     */
    boolean isAllSelected = false;

    public ConfirmEmployeeVacationFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is created again, the previous root is first detached from its old parent,
        // and a fresh layout is then inflated in its place.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Any exception from inflating, binding or initView is caught here, and the method still
        // returns whatever view holds.
        try {
            view = inflater.inflate(R.layout.fragment_confirm_employee_vacation, container, false);
            ButterKnife.bind(this, view);

            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }


        return view;

    }


    @OnClick(R.id.select_all_btn)
    void selectAll() {

        // Sets isAllSelected to false if any row is unselected; if every row is selected the flag
        // keeps its earlier value.
        for (int i = 0; i < mConfirmEmployeeVacationAdaptor.getDataList().size(); i++) {

            if (mConfirmEmployeeVacationAdaptor.getDataList().get(i).isSelected() == true) {

            } else {
                isAllSelected = false;
                break;
            }
        }
        // Example with three rows: after a select-all the flag is true, so a press clears all rows
        // and hides the action bar, while with one row unselected a press selects all three. If
        // all rows were selected by taps, the taps reset the flag, so the first press selects all
        // again and only the second clears them.
        if (!isAllSelected) {
            isAllSelected = true;
            for (int i = 0; i < mConfirmEmployeeVacationAdaptor.getDataList().size(); i++) {
                mConfirmEmployeeVacationAdaptor.getDataList().get(i).setSelected(true);
            }
            mConfirmEmployeeVacationAdaptor.notifyDataSetChanged();
            mActionLayout.setVisibility(View.VISIBLE);
        } else {
            isAllSelected = false;
            for (int i = 0; i < mConfirmEmployeeVacationAdaptor.getDataList().size(); i++) {
                mConfirmEmployeeVacationAdaptor.getDataList().get(i).setSelected(false);
            }
            mConfirmEmployeeVacationAdaptor.notifyDataSetChanged();
            mActionLayout.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Select-all and its parent stay hidden until setVacationTypes receives a non-empty list.
        mSelectAllButton.setVisibility(View.GONE);
        ((View) mSelectAllButton.getParent()).setVisibility(View.GONE);
        vacationModelList.clear();

        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.confirm_vacs));
        mActionLayout.setVisibility(View.GONE);

        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mConfirmEmployeeVacationPresenter = new ConfirmEmployeeVacationPresenter<>(dataManager);
        mConfirmEmployeeVacationPresenter.onAttach(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // The listener fields are initialized when the fragment is constructed, so they are
        // already set when initView passes them here.
        mConfirmEmployeeVacationAdaptor = new ConfirmEmployeeVacationAdaptor(approveVacationListner, refuseVacationListner, getActivity(), confirmEmployeeVacationItemClickListner);
        mRecyclerView.setAdapter(mConfirmEmployeeVacationAdaptor);
        //Getting arguments from previous fragment
        String dataString = getArguments().getString("EmployeeLoginModel");
        Gson gson = new Gson();
        employeeLoginModel = gson.fromJson(dataString, EmployeeLoginModel.class);

        mConfirmEmployeeVacationPresenter.getVacations(employeeLoginModel.getPersonelno());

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

    //Approve
    @OnClick(R.id.approve_btn)
    void approve() {
        // Joins the ids of selected rows with commas: selected ids 12 and 15 give "12,15," and,
        // after RemoveLastChar, "12,15", which is sent as RequestId.
        String requestId = "";
        for (int i = 0; i < mConfirmEmployeeVacationAdaptor.getDataList().size(); i++) {
            if (mConfirmEmployeeVacationAdaptor.getDataList().get(i).isSelected()) {
                requestId = requestId + mConfirmEmployeeVacationAdaptor.getDataList().get(i).getRequestId() + ",";

            }
        }
        String request = RemoveLastChar(requestId);

        HashMap<String, String> data = new HashMap<>();
        data.clear();
        data.put("RequestId", request);
        data.toString();
        mConfirmEmployeeVacationPresenter.approve(data);
    }

    //Reject
    @OnClick(R.id.refuse_btn)
    void reject() {
        // Builds the RequestId value the same way as approve, but hands it to the presenter's
        // reject call.
        String requestId = "";
        for (int i = 0; i < mConfirmEmployeeVacationAdaptor.getDataList().size(); i++) {
            if (mConfirmEmployeeVacationAdaptor.getDataList().get(i).isSelected()) {
                requestId = requestId + mConfirmEmployeeVacationAdaptor.getDataList().get(i).getRequestId() + ",";

            }

        }

        String request = RemoveLastChar(requestId);

        HashMap<String, String> data = new HashMap<>();
        data.clear();
        data.put("RequestId", request);
        mConfirmEmployeeVacationPresenter.reject(data);

    }

    /**
     * Strips one trailing comma only; null, empty or comma-free strings come back unchanged.
     */
    public String RemoveLastChar(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    //Vacation Item Click
    private ConfirmEmployeeVacationItemClickListner confirmEmployeeVacationItemClickListner = new ConfirmEmployeeVacationItemClickListner() {
        @Override
        public void onItemClickListner(List<PendingRequestModel> VacationModelList, int position) {

            // The old flag is read before update, so the tap toggles the row; the action bar is
            // then shown while at least one row is selected and hidden otherwise.
            boolean selectedValue = VacationModelList.get(position).isSelected();

            // Any tap clears isAllSelected, so the next select-all press selects every row.
            isAllSelected = false;
            ArrayList<Boolean> isSelectedArrayList = new ArrayList<Boolean>();

            isSelectedArrayList.clear();

            mConfirmEmployeeVacationAdaptor.update(position, !selectedValue);

            mConfirmEmployeeVacationAdaptor.notifyDataSetChanged();
            for (int i = 0; i < mConfirmEmployeeVacationAdaptor.getDataList().size(); i++) {

                boolean isClicked = mConfirmEmployeeVacationAdaptor.getDataList().get(i).isSelected();
                if (isClicked) {
                    isSelectedArrayList.add(isClicked);
                }
            }
            if (isSelectedArrayList.isEmpty()) {
                mActionLayout.setVisibility(View.GONE);
            } else {
                mActionLayout.setVisibility(View.VISIBLE);
            }
        }

    };

    /** OK on the answer removes the selected rows, so the answered row becomes the only one. */
    private void selectOnly(List<PendingRequestModel> vacationModelList, int pos) {
        // Example: for pos 2 in a list of four, only index 2 ends up selected, whatever was
        // selected before.
        for (int i = 0; i < vacationModelList.size(); i++) {
            vacationModelList.get(i).setSelected(i == pos);
        }
        mConfirmEmployeeVacationAdaptor.notifyDataSetChanged();
    }

    //Approve single request
    private ApproveVacationListner approveVacationListner = new ApproveVacationListner() {
        @Override
        public void approveVacation(List<PendingRequestModel> vacationModelList, int pos) {
            selectOnly(vacationModelList, pos);
            HashMap<String, String> data = new HashMap<>();
            data.clear();
            // Sends only this row's request id, without the comma joining used by the approve
            // button.
            data.put("RequestId", vacationModelList.get(pos).getRequestId());
            mConfirmEmployeeVacationPresenter.approve(data);
        }
    };

    //Reject single request
    private RefuseVacationListner refuseVacationListner = new RefuseVacationListner() {
        @Override
        public void refuseVacation(List<PendingRequestModel> vacationModelList, int pos) {
            selectOnly(vacationModelList, pos);
            HashMap<String, String> data = new HashMap<>();
            data.clear();
            data.put("RequestId", vacationModelList.get(pos).getRequestId());
            mConfirmEmployeeVacationPresenter.reject(data);
        }
    };


    @Override
    public void setVacationTypes(List<PendingRequestModel> VacationModelList) {
        // Keeps the passed list by reference but copies its items into the adapter one by one,
        // appending them after any rows already there.
        vacationModelList = VacationModelList;

        // Select-all and its parent container are shown only when there is at least one request.
        if (vacationModelList.isEmpty()) {
            mSelectAllButton.setVisibility(View.GONE);
            ((View) mSelectAllButton.getParent()).setVisibility(View.GONE);

        } else {
            mSelectAllButton.setVisibility(View.VISIBLE);
            ((View) mSelectAllButton.getParent()).setVisibility(View.VISIBLE);

        }

        for (int i = 0; i < VacationModelList.size(); i++) {
            mConfirmEmployeeVacationAdaptor.add(VacationModelList.get(i));
        }
        mConfirmEmployeeVacationAdaptor.notifyDataSetChanged();
    }

    @Override
    public void approveResponse(VacationModelResponse response) {
        // The dialog shows the server message, and the code decides whether OK removes the
        // selected rows.
        DatErrorDialog datErrorDialog = new DatErrorDialog(getActivity(), response.getMessage(), response.getCode());
        datErrorDialog.showCustomDialog();

    }

    @Override
    public void refuseResponse(VacationModelResponse response) {

        response.toString();
        response.getCode();
        // Same dialog as approveResponse, so a successful reject removes rows in the same way.
        DatErrorDialog datErrorDialog = new DatErrorDialog(getActivity(), response.getMessage(),  response.getCode());
        datErrorDialog.showCustomDialog();

    }

    /**
     * Non-cancelable message dialog for an approve or reject answer; it is an inner class so its
     * OK handler can reach the fragment's adapter and MainActivity.
     */
    public class DatErrorDialog {
        Context context;
        String code, mLanguage, section, subSection, message;


        public DatErrorDialog(Context context, String message, String code) {
            this.context = context;
            this.code = code;
            this.mLanguage = this.mLanguage;
            this.message = message;
        }

        public void showCustomDialog() {

            // context must be an Activity, because its content root serves as the inflation parent
            // for the dialog layout.
            ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);

            View dialogView = LayoutInflater.from(context).inflate(R.layout.phone_dialog, viewGroup, false);
            TextView textView = dialogView.findViewById(R.id.text_view);
            textView.setText(this.message);

            Button cancle_button = dialogView.findViewById(R.id.cancel_buttonn);
            cancle_button.setText(R.string.ok);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // Outside taps and back are disabled, so the OK button is the only way to close the
            // dialog and trigger the removal.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);

            cancle_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alertDialog.dismiss();
                    // Only code "0" removes rows and may close the screen; any other code just
                    // closes the dialog.
                    if(code.equalsIgnoreCase("0")) {
                        ArrayList<PendingRequestModel> newArrayList = new ArrayList<>();
                        newArrayList.clear();

                        for (int i = 0; i < mConfirmEmployeeVacationAdaptor.getDataList().size(); i++) {
                            newArrayList.add(mConfirmEmployeeVacationAdaptor.getDataList().get(i));
                        }


                        // Example: rows A and B are selected and C is not. A is removed at index
                        // 0, the step back makes index 0 be checked again, B is removed there, and
                        // then C stays.
                        for (int i = 0; i < mConfirmEmployeeVacationAdaptor.getDataList().size(); i++) {
                            if (mConfirmEmployeeVacationAdaptor.getDataList().get(i).isSelected() == true) {
                                mConfirmEmployeeVacationAdaptor.remove(i);
                                // stay on the same index, the next item has shifted into it
                                i--;
                            }
                         }
                        mConfirmEmployeeVacationAdaptor.notifyDataSetChanged();
                        // With no rows left, the top fragment is removed, both MainActivity stacks
                        // are popped, and the fragment and title now on top are shown; the removed
                        // fragment is looked up before the pop and the shown one after it.
                        if (mConfirmEmployeeVacationAdaptor.getItemCount() == 0) {
                            FragmentTransaction transaction = ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                            Fragment fragment = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).mFragmentStack.peek());

                            transaction.remove(fragment);
                            ((MainActivity) getActivity()).getFragmentStack().pop();
                            fragment = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());

                            ((MainActivity) getActivity()).getTitleStack().pop();

                            ((MainActivity) getActivity()).setNavTitle(((MainActivity) getActivity()).getTitleStack().peek());
                            transaction.show(fragment);
                            transaction.commit();
                        }
                    }
                }
            });
        }


    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }
}
