/*
 * Runs the vacation request screen: the employee picks a leave type and a date range, then submits
 * the request. initView reads the employee from the fragment arguments, attaches a
 * RequestVacationPresenter and asks it for leave types, which come back through leaveTypesResponse
 * to fill the spinner. Each spinner selection decides whether the to-date row is shown. The date
 * pickers keep two parallel sets of strings: "dd MMM yyyy" text in the Arabic locale for the
 * labels, and "yyyyMMdd" values in the US locale that submitVacation puts into the request map.
 * The reply to a request is shown in a dialog by onVacationResponse, and the time helpers keep
 * start and end hour and minute in 24-hour form.
 */
package com.solbetec.appointments.ui.main.requestVacation;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.model.LeaveTypeResponse;
import com.solbetec.appointments.model.VacationModelResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.utilities.CheckInternet;
import com.solbetec.appointments.viewHelper.DateErrorDialog;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class RequestVacationFragment extends Fragment implements RequestVacationMvpView {
    /**
     * Created in initView, so it is null until onCreateView has run far enough to reach that
     * point.
     */
    RequestVacationPresenter requestVacationPresenter;
    private View view;
    @BindView(R.id.vacations_types)
    Spinner mVacationSpinner;
    @BindView(R.id.from_date_text_view)
    TextView mFromDateTextView;
    @BindView(R.id.to_date_text_view)
    TextView mToDateTextView;
    @BindView(R.id.phone_edit_text)
    EditText mPhoneEditTextView;
    @BindView(R.id.remark_edit_text)
    EditText mRemarkEditTextView;
    @BindView(R.id.from_date_layout)
    LinearLayout mFromDateLayout;
    @BindView(R.id.to_date_layout)
    LinearLayout mToDateLayout;

    /**
     * mStartDate and mEndDates hold label text ("dd MMM yyyy", Arabic locale), while mStartDates
     * and mEndDate hold request values ("yyyyMMdd", US locale), so a trailing "s" does not mean
     * the same format on both sides.
     */
    String mEndDates = "";
    /**
     * Code of the selected leave type, taken from the leave-type list; it stays "" until the
     * spinner reports a selection.
     */
    String mVacationType = "";
    String mStartDate = "";
    String mEndDate = "";
    /**
     * Hours are 0 to 23, as given by Calendar.HOUR_OF_DAY or by the time pickers.
     */
    int startHour = 0;
    int startMinute = 0;
    String mStartDates = "";
    int endHour = 0;
    int endMinute = 0;
    String mPhoneNumber = "";
    String mRemarks = "";
    String mVacationCode = "";
    KProgressHUD hud;
    /**
     * Both calendars start at the moment initView runs; the pickers change only year, month and
     * day, so the time of day never changes after that.
     */
    Calendar mCalenderStartDate;
    Calendar mCalenderEndDate;
    /**
     * Parsed from the fragment arguments; its personnel number is sent both as the requester and
     * as the person on whose behalf the request is made.
     */
    EmployeeLoginModel employeeLoginModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is detached from its old parent first, because a View
        // can have only one parent; a fresh layout is then inflated anyway.
        if (this.view != null) {
            ViewGroup parent = (ViewGroup) this.view.getParent();
            if (parent != null) {
                parent.removeView(this.view);
            }
        }
        // Any exception from inflation, binding or initView is caught here, so the method returns
        // this.view as it stands, which may be a view whose setup did not finish.
        try {
            this.view = inflater.inflate(R.layout.fragment_request_vacation, container, false);
            ButterKnife.bind(this, view);
            initView();

        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        return this.view;
    }

    @OnClick(R.id.next_button)
    void submitVacation(){
        mPhoneNumber = mPhoneEditTextView.getText().toString();
        mRemarks = mRemarkEditTextView.getText().toString();

        // Field values come from state set by initView, the date pickers and the spinner;
        // StartDate and EndDate use the "yyyyMMdd" strings, never the label text.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Persno", employeeLoginModel.getPersonelno());
        hashMap.put("StartDate", mStartDates);
        hashMap.put("EndDate", mEndDate);
        hashMap.put("Behalfpersno", employeeLoginModel.getPersonelno());
        hashMap.put("LeaveType", mVacationType);
        hashMap.put("notes", mRemarkEditTextView.getText().toString());
        hashMap.toString();
        // Results are meant to come back through the RequestVacationMvpView callbacks on this
        // fragment.
        requestVacationPresenter.requestVacation(hashMap);
    }



    private void initView() {
        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.request_vac));
        // getArguments() must hold the employee as a JSON string under "EmployeeLoginModel";
        // otherwise the exception lands in the catch in onCreateView and the rest of initView is
        // skipped.
        employeeLoginModel = new Gson().fromJson(getArguments().getString("EmployeeLoginModel"), EmployeeLoginModel.class);
        // bind presenter
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        requestVacationPresenter = new RequestVacationPresenter(dataManager);
        // The view is attached before getLeaveTypes is called at the end of this method, so the
        // presenter has a view to send the leave-type reply to.
        requestVacationPresenter.onAttach(this);
        // Built once here and then reused by showProgress and hideProgress, so those two must not
        // be called before initView.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);


        mCalenderStartDate = Calendar.getInstance();
        mCalenderEndDate = Calendar.getInstance();

        // Both labels start at today's date in the label format.
        long date = Calendar.getInstance().getTimeInMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", new Locale("ar"));
        String dateString = sdf.format(date);
        mStartDate = dateString;
        mFromDateTextView.setText(dateString);

        long today = System.currentTimeMillis();

        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy", new Locale("ar"));
        String dateString2 = sdf2.format(today);
        mEndDates = dateString2;
        mToDateTextView.setText(dateString2);

        // The request format uses the US locale, so the request string does not follow the label
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", java.util.Locale.US);

        mStartDate = sdf.format(date);
        mEndDate = format.format(today);

        // Start and end request values are both today, so a form submitted without touching the
        // pickers asks for a single day.
        mStartDates = format.format(date);
        // Called last, once every date field has its starting value.
        requestVacationPresenter.getLeaveTypes(employeeLoginModel.getPersonelno());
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
    public void leaveTypesResponse(LeaveTypeResponse leaveTypeResponse) {
        // The adapter and the listener read the same getIItems() list, so a spinner position is
        // also an index into that list.
        VacationTypesSpinnerAdaptor vacationTypesSpinnerAdaptor = new VacationTypesSpinnerAdaptor(getActivity(), R.id.text_view, leaveTypeResponse.getIItems());
        mVacationSpinner.setAdapter(vacationTypesSpinnerAdaptor);
        mVacationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mVacationType = leaveTypeResponse.getIItems().get(position).getCode();
                // Codes are trimmed and compared case-insensitively. For "0270", "0560" and "0800"
                // the to-date row is hidden; every other code shows it. Hiding the row leaves
                // mEndDate as it was, and submitVacation still sends it. Every branch resets the
                // from label to mStartDate and enables it.
                if (mVacationType.trim().equalsIgnoreCase("0270")) {
                    mToDateLayout.setVisibility(View.GONE);
                    mFromDateTextView.setText(mStartDate);
                    mFromDateTextView.setEnabled(true);
                }else if (mVacationType.trim().equalsIgnoreCase("0110")) {
                    mToDateLayout.setVisibility(View.VISIBLE);
                    mFromDateTextView.setText(mStartDate);
                    mToDateTextView.setText(mEndDates);
                    mFromDateTextView.setEnabled(true);
                    mToDateTextView.setEnabled(true);
                }else if (mVacationType.trim().equalsIgnoreCase("0530")) {
                    mToDateLayout.setVisibility(View.VISIBLE);
                    mFromDateTextView.setText(mStartDate);
                    mToDateTextView.setText(mEndDates);
                    mFromDateTextView.setEnabled(true);
                    mToDateTextView.setEnabled(true);
                }else if (mVacationType.trim().equalsIgnoreCase("0540")) {
                    mToDateLayout.setVisibility(View.VISIBLE);
                    mFromDateTextView.setText(mStartDate);
                    mToDateTextView.setText(mEndDates);
                    mFromDateTextView.setEnabled(true);
                    mToDateTextView.setEnabled(true);
                }else if (mVacationType.trim().equalsIgnoreCase("0100")) {
                    mToDateLayout.setVisibility(View.VISIBLE);
                    mFromDateTextView.setText(mStartDate);
                    mToDateTextView.setText(mEndDates);
                    mFromDateTextView.setEnabled(true);
                    mToDateTextView.setEnabled(true);
                } else if (mVacationType.trim().equalsIgnoreCase("0260")) {
                    mToDateLayout.setVisibility(View.VISIBLE);
                    mFromDateTextView.setText(mStartDate);
                    mToDateTextView.setText(mEndDates);
                    mFromDateTextView.setEnabled(true);
                    mToDateTextView.setEnabled(true);
                }else if (mVacationType.trim().equalsIgnoreCase("0560")) {
                    mToDateLayout.setVisibility(View.GONE);
                    mFromDateTextView.setText(mStartDate);
                    mToDateTextView.setText(mEndDates);
                    mFromDateTextView.setEnabled(true);
                }else if (mVacationType.trim().equalsIgnoreCase("0800")) {
                    mToDateLayout.setVisibility(View.GONE);
                    mFromDateTextView.setText(mStartDate);
                    mToDateTextView.setText(mEndDates);
                    mFromDateTextView.setEnabled(true);
                } else {
                    mToDateLayout.setVisibility(View.VISIBLE);
                    mFromDateLayout.setVisibility(View.VISIBLE);
                    mFromDateTextView.setText(mStartDate);
                    mToDateTextView.setText(mEndDates);
                    mFromDateTextView.setEnabled(true);
                    mToDateTextView.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }


    /**
     * Copies mCalenderEndDate into the end label, mEndDate (request form) and mEndDates (label
     * form); the start values are left unchanged.
     */
    private void updateEndtDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", new Locale("ar"));
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
        mToDateTextView.setText(sdf
                .format(mCalenderEndDate.getTime()));
        mEndDate = format.format(mCalenderEndDate.getTime());
        mEndDates = sdf.format(mCalenderEndDate.getTime());
        // If either value is empty, only one toast is shown, and the from-date message is checked
        // first.
        if (mStartDate.equalsIgnoreCase("") || mEndDate.equalsIgnoreCase(""))
            if (mStartDate.equalsIgnoreCase(""))
                Toast.makeText(getActivity(), getResources().getString(R.string.from_date_error), Toast.LENGTH_SHORT).show();
            else if (mEndDate.equalsIgnoreCase(""))
                Toast.makeText(getActivity(), getResources().getString(R.string.to_date_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets both start strings from mCalenderStartDate and also resets the end strings and the to
     * label to that same day, so picking a start date makes the range a single day.
     * mCalenderEndDate is not moved, so the to-date picker still opens at the last end date
     * chosen.
     */
    private void updateStartDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", new Locale("ar"));
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
        mStartDates = format.format(mCalenderStartDate.getTime());
        mStartDate = sdf.format(mCalenderStartDate.getTime());
        mEndDates = sdf.format(mCalenderStartDate.getTime());
        mToDateTextView.setText(sdf
                .format(mCalenderStartDate.getTime()));
        mEndDate = format.format(mCalenderStartDate.getTime());
        mFromDateTextView.setText(sdf
                .format(mCalenderStartDate.getTime()));
        if (mStartDate.equalsIgnoreCase("") || mEndDate.equalsIgnoreCase(""))
            if (mStartDate.equalsIgnoreCase(""))
                Toast.makeText(getActivity(), getResources().getString(R.string.from_date_error), Toast.LENGTH_SHORT).show();
            else if (mEndDate.equalsIgnoreCase(""))
                Toast.makeText(getActivity(), getResources().getString(R.string.to_date_error), Toast.LENGTH_SHORT).show();
    }

    DatePickerDialog.OnDateSetListener dateStartDate = new DatePickerDialog.OnDateSetListener() {


        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // DatePicker months are zero-based, like Calendar.MONTH, so monthOfYear is stored
            // without any adjustment.
            mCalenderStartDate.set(Calendar.YEAR, year);
            mCalenderStartDate.set(Calendar.MONTH, monthOfYear);
            mCalenderStartDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateStartDate();
        }
    };
    DatePickerDialog.OnDateSetListener dateEndtDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            mCalenderEndDate.set(Calendar.YEAR, year);
            mCalenderEndDate.set(Calendar.MONTH, monthOfYear);
            mCalenderEndDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateEndtDate();
        }
    };

    @OnClick(R.id.from_date_text_view)
    void fromDate() {
        long date = Calendar.getInstance().getTimeInMillis();

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // The picker opens at the current mCalenderStartDate and has no minimum date, so days
        // before today can be chosen.
        final DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateStartDate, mCalenderStartDate
                .get(Calendar.YEAR), mCalenderStartDate.get(Calendar.MONTH),
                mCalenderStartDate.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @OnClick(R.id.to_date_text_view)
    void toDate() {
        // mStartDate is set in initView, so this branch is taken once the view is set up; the
        // toast covers the case where it is empty.
        if (!mStartDate.trim().equalsIgnoreCase("")) {
            String sDate = mFromDateTextView.getText().toString();
            Date date = null;
            try {
                // The minimum date is read back from the from label, so this pattern and locale
                // must match the ones used to write that label.
                date = new SimpleDateFormat("dd MMM yyyy", new Locale("ar")).parse(sDate);
            } catch (Exception e) {

            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            final DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateEndtDate, mCalenderEndDate
                    .get(Calendar.YEAR), mCalenderEndDate.get(Calendar.MONTH),
                    mCalenderEndDate.get(Calendar.DAY_OF_MONTH));
            // Days before the shown start date are greyed out, so the end date cannot come before
            // the start date.
            dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            dialog.show();

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.from_date_error), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onVacationResponse(VacationModelResponse response) {
        // Whether the code is "0" or not, the server message is shown in the same dialog.
        if(response.getCode().equalsIgnoreCase("0")) {
            new DateErrorDialog(getActivity(), response.getMessage()).showCustomDialog();
        }else {
            new DateErrorDialog(getActivity(), response.getMessage()).showCustomDialog();
        }
    }


    /**
     * Passes the chosen 24-hour time on to updateStartTime.
     */
    private TimePickerDialog.OnTimeSetListener mTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            updateStartTime(hourOfDay, minute);
        }

    };

    /**
     * Passes the chosen 24-hour time on to updateEndTime.
     */
    private TimePickerDialog.OnTimeSetListener mTimeEndListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            updateEndTime(hourOfDay, minute);
        }

    };

    /**
     * Stores the start time in 24-hour form. For the meridiem label, 12 counts as PM and 0 counts
     * as AM.
     */
    public void updateStartTime(int hours, int mins) {
        String timeSet = "";
        this.startHour = hours;
        this.startMinute = mins;
        if (hours > 12) {
            timeSet = getResources().getString(R.string.p_m);
        } else if (hours < 12 && hours != 0) {
            timeSet = getResources().getString(R.string.a_m);
        } else if (hours == 12)
            timeSet = getResources().getString(R.string.p_m);
        else if (hours == 0) {
            timeSet = getResources().getString(R.string.a_m);
        }
    }

    /**
     * The end time is stored even when it is rejected. Only hours are compared, so a start of 9:00
     * and an end of 9:30 gives the error toast, because 9 < 9 is false.
     */
    public void updateEndTime(int hours, int mins) {
        String timeSet = "";
        this.endHour = hours;
        this.endMinute = mins;
        if (startHour < hours) {
            if (hours > 12) {
                timeSet = getResources().getString(R.string.p_m);
            } else if (hours < 12 && hours != 0) {
                timeSet = getResources().getString(R.string.a_m);
            } else if (hours == 12)
                timeSet = getResources().getString(R.string.p_m);
            else if (hours == 0) {
                timeSet = getResources().getString(R.string.a_m);
            }
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.end_start_Error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Also overwrites startHour and startMinute with the current time. Converts to 12-hour form:
     * 14:07 becomes "2:7" followed by the p_m string, and 0:30 becomes "12:30" followed by the a_m
     * string. Minutes are not zero-padded.
     */
    public String getCurrentTime() {


        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int mins = calendar.get(Calendar.MINUTE);
        String timeSet = "";
        this.startHour = hours;
        this.startMinute = mins;
        if (hours > 12) {
            timeSet = getResources().getString(R.string.p_m);
            hours -= 12;
        } else if (hours < 12 && hours != 0) {
            timeSet = getResources().getString(R.string.a_m);
        } else if (hours == 12)
            timeSet = getResources().getString(R.string.p_m);
        else if (hours == 0) {
            timeSet = getResources().getString(R.string.a_m);
            hours += 12;
        }
        return new StringBuilder().append((hours)).append(":")
                .append((mins)).append(timeSet).toString();
    }


    /**
     * Calendar.add rolls over into the next day, so 23:30 plus one hour gives hour 0. endHour then
     * holds 0 and the text is "12:30" followed by the a_m string; 12:xx stays 12 with the p_m
     * string.
     */
    public String getEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int mins = calendar.get(Calendar.MINUTE);
        String timeSet = "";
        this.endHour = hours;
        this.endMinute = mins;
        if (hours > 12) {
            timeSet = getResources().getString(R.string.p_m);
            hours -= 12;
        } else if (hours < 12 && hours != 0) {
            timeSet = getResources().getString(R.string.a_m);
        } else if (hours == 12)
            timeSet = getResources().getString(R.string.p_m);
        else if (hours == 0) {
            timeSet = getResources().getString(R.string.a_m);
            hours += 12;
        }
        return new StringBuilder().append((hours)).append(":")
                .append((mins)).append(timeSet).toString();
    }

    @Override
    public void error() {

    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }
}
