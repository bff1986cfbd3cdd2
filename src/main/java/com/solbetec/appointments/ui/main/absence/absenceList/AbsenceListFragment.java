/*
 * Shows an employee's absence records for a date range and lets the user change the range through
 * two date pickers. On creation it builds the presenter, adapter and progress HUD, reads the
 * employee from a JSON argument, defaults the range to one month ago through today and requests
 * the list. Picking either date updates its label and the yyyyMMdd string sent to the server,
 * empties the adapter and requests again. The presenter answers through showProgress,
 * hideProgress, checkInternet and setAbsenceDate, which appends the returned rows.
 */
package com.solbetec.appointments.ui.main.absence.absenceList;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.AbsenceModelResponse;
import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.utilities.CheckInternet;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AbsenceListFragment extends Fragment implements AbsenceListMvpView {

    /**
     * Kept across onCreateView calls; a previous instance is detached from its old parent before a
     * new one is inflated.
     */
    private View view;

    @BindView(R.id.recylce_view)
    RecyclerView mRecyclerView;

    AbsenceListAdaptor mAbsenceListAdaptor;

    AbsenceListPresenter<AbsenceListMvpView> mAbsenceListPresenter;

    KProgressHUD hud;

    @BindView(R.id.from_date)
    TextView mFromDateTextView;

    @BindView(R.id.to_date)
    TextView mToDateTextView;

    EmployeeLoginModel employeeLoginModel;

    /**
     * Last dates picked in each dialog; both start at the current time, so each dialog first opens
     * on today until the user picks a date.
     */
    Calendar mCalenderStartDate;
    Calendar mCalenderEndDate;

    /**
     * mStartDate and mEndDate carry the yyyyMMdd form passed to getAbsenceList, while mEndDates
     * holds only the label text for the end date.
     */
    String mStartDate = "";
    String mEndDate = "";
    String mEndDates = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Any exception from inflation, binding or initView is caught and dropped, so a missing
        // argument bundle, for example, leaves the screen partly set up instead of crashing, and
        // view is still returned.
        try {
            view = inflater.inflate(R.layout.fragment_absence_list, container, false);

            ButterKnife.bind(this, view);

            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    private void initView() {
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mAbsenceListPresenter = new AbsenceListPresenter<>(dataManager);

        // The view must be attached before any request, since getAbsenceList calls back into it
        // for progress and the network check.
        mAbsenceListPresenter.onAttach(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        mAbsenceListAdaptor = new AbsenceListAdaptor(getActivity());
        mRecyclerView.setAdapter(mAbsenceListAdaptor);

        // The employee arrives as a JSON string under the EmployeeLoginModel key; its personnel
        // number goes with every request.
        String mEmployeeLoginModel = getArguments().getString("EmployeeLoginModel");
        employeeLoginModel = new Gson().fromJson(mEmployeeLoginModel, EmployeeLoginModel.class);

        mCalenderStartDate = Calendar.getInstance();
        mCalenderEndDate = Calendar.getInstance();

        Calendar monthBackDate = Calendar.getInstance();
        monthBackDate.add(Calendar.MONTH, -1);
        long monthBackDateAgo = monthBackDate.getTimeInMillis();

        SimpleDateFormat simpleDateFormatDDMMMYYYY = new SimpleDateFormat("dd MMM yyyy", new Locale("ar"));
        // mStartDate briefly holds label text here; it is overwritten with the yyyyMMdd form below
        // before any request uses it.
        mStartDate = simpleDateFormatDDMMMYYYY.format(monthBackDateAgo);

        mFromDateTextView.setText(mStartDate);

        long time= System.currentTimeMillis();

        SimpleDateFormat simpleDateFormatDDMMMYYYY1 = new SimpleDateFormat("dd MMM yyyy", new Locale("ar"));
        mEndDates = simpleDateFormatDDMMMYYYY1.format(time);

        // A fixed US locale gives the server a yyyyMMdd string independent of the Arabic-locale
        // label format.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);

        mStartDate = simpleDateFormat.format(monthBackDateAgo);
        mEndDate = simpleDateFormat.format(time);

        mToDateTextView.setText(mEndDates);

        mAbsenceListPresenter.getAbsenceList(employeeLoginModel.getPersonelno(),mStartDate,mEndDate);
    }

    @OnClick(R.id.from_date)
    void fromDate() {
        Calendar monthBackDate = Calendar.getInstance();
        monthBackDate.add(Calendar.MONTH, -1);
        long monthBackDateAgo = monthBackDate.getTimeInMillis();

        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(monthBackDateAgo);

        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateStartDate, mCalenderStartDate.get(Calendar.YEAR),
                mCalenderStartDate.get(Calendar.MONTH), mCalenderStartDate.get(Calendar.DAY_OF_MONTH));

        String inputString1 = mToDateTextView.getText().toString();

        try {
            Date date1 = new SimpleDateFormat("dd MMM yyyy", new Locale("ar")).parse(inputString1);
        } catch (Exception e) {

        }

        // The from-date picker cannot go past one day before a month ago: 24 * 60 * 60 * 1000 =
        // 86,400,000 ms is taken off the month-back time computed above.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() - 24 * 60 * 60 * 1000);
        dialog.show();
    }

    @OnClick(R.id.to_date)
    void toDate() {

        if (mStartDate.trim().equalsIgnoreCase("")) {

            Toast.makeText(getActivity(), getResources().getString(R.string.from_date_error), Toast.LENGTH_SHORT).show();

        } else {

            // The end date's minimum comes from parsing the from-date label back with the same
            // Arabic-locale pattern that wrote it, so that label and this pattern must stay in
            // step.
            String inputString1 = mFromDateTextView.getText().toString();
            Date date1 = null;

            try {
                date1 = new SimpleDateFormat("dd MMM yyyy", new Locale("ar")).parse(inputString1);
            } catch (Exception e) {

            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);

            final DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateEndtDate, mCalenderEndDate.get(Calendar.YEAR),
                    mCalenderEndDate.get(Calendar.MONTH), mCalenderEndDate.get(Calendar.DAY_OF_MONTH));

            // The end date may be any day from the start date up to now; subtracting 1000 ms puts
            // the maximum just before the current instant.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);

            dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            dialog.show();
        }
    }

    /**
     * Each listener copies the picked year, zero-based month and day into its calendar and then
     * runs the matching update, which starts a new request.
     */
    DatePickerDialog.OnDateSetListener dateStartDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mCalenderStartDate.set(Calendar.YEAR, year);
            mCalenderStartDate.set(Calendar.MONTH, monthOfYear);
            mCalenderStartDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateStartDate();
        }

    };

    DatePickerDialog.OnDateSetListener dateEndtDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mCalenderEndDate.set(Calendar.YEAR, year);
            mCalenderEndDate.set(Calendar.MONTH, monthOfYear);
            mCalenderEndDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateEndtDate();
        }

    };

    private void updateEndtDate() {

        SimpleDateFormat simpleDateFormatDDMMMYYYY = new SimpleDateFormat("dd MMM yyyy", new Locale("ar"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);


        mToDateTextView.setText(simpleDateFormatDDMMMYYYY.format(mCalenderEndDate.getTime()));

        mEndDate = simpleDateFormat.format(mCalenderEndDate.getTime());

        // These checks only show a toast; neither branch returns, so the clear and the request
        // below still run.
        if (mStartDate.equalsIgnoreCase("") || mEndDate.equalsIgnoreCase("")) {
            if (mStartDate.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), getResources().getString(R.string.from_date_error), Toast.LENGTH_SHORT).show();
            } else if (mEndDate.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), getResources().getString(R.string.to_date_error), Toast.LENGTH_SHORT).show();
            }
        }

        // The adapter is emptied before requesting because setAbsenceDate appends, and rows from
        // the previous range would otherwise remain.
        mAbsenceListAdaptor.clear();
        mAbsenceListAdaptor.notifyDataSetChanged();


        mAbsenceListPresenter.getAbsenceList(employeeLoginModel.getPersonelno(),mStartDate,mEndDate);
    }

    /**
     * Mirrors updateEndtDate for the start date: label, yyyyMMdd string, toast checks, clear and a
     * fresh request with the current end date.
     */
    private void updateStartDate() {

        SimpleDateFormat simpleDateFormatDDMMMYYYY = new SimpleDateFormat("dd MMM yyyy", new Locale("ar"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);

        mStartDate = simpleDateFormat.format(mCalenderStartDate.getTime());

        mFromDateTextView.setText(simpleDateFormatDDMMMYYYY.format(mCalenderStartDate.getTime()));


        if (mStartDate.equalsIgnoreCase("") || mEndDate.equalsIgnoreCase("")) {
            if (mStartDate.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), getResources().getString(R.string.from_date_error), Toast.LENGTH_SHORT).show();
            } else if (mEndDate.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), getResources().getString(R.string.to_date_error), Toast.LENGTH_SHORT).show();
            }
        }

        mAbsenceListAdaptor.clear();
        mAbsenceListAdaptor.notifyDataSetChanged();

        mAbsenceListPresenter.getAbsenceList(employeeLoginModel.getPersonelno(),mStartDate,mEndDate);
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    /**
     * The presenter consults this before calling the service and makes no request when it returns
     * false.
     */
    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void setAbsenceDate(AbsenceModelResponse response) {

        // Adds each returned item in order and notifies once after the loop, so the list redraws a
        // single time per response.
        for(int i=0;i<response.getIItems().size();i++) {
            mAbsenceListAdaptor.add(response.getIItems().get(i));
        }

        mAbsenceListAdaptor.notifyDataSetChanged();
    }
}
