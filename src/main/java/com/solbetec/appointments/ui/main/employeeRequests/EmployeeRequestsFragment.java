/*
 * Shows an employee's HR screen. It has a greeting, late-minute and vacation-day totals for one of
 * the last three calendar months, and a list of request types that opens further screens.
 * onCreateView binds the views with ButterKnife and runs initView. initView labels the three month
 * tabs, builds the presenter, reads the logged-in employee from the arguments and asks for the
 * current month's totals. Results arrive through the EmployeeRequestsMvpView callbacks, and
 * setVacationsLates then clears the list and requests the request types that match the employee's
 * supervisor and manager flags. Tapping a month tab repeats the totals request for that month, and
 * tapping a list item pushes a new fragment onto MainActivity's fragment and title stacks.
 */
package com.solbetec.appointments.ui.main.employeeRequests;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.solbetec.appointments.model.VacationModel;
import com.solbetec.appointments.model.VacationResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.absence.AbsenceFragment;
import com.solbetec.appointments.ui.main.pdfDetails.BookDetailsActivity;
import com.solbetec.appointments.ui.main.teamWork.TeamWorkFragment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class EmployeeRequestsFragment extends Fragment implements EmployeeRequestsMvpView {
    /**
     * Calendar year of the current month, the rightmost tab; it is sent as text when that tab is
     * tapped again.
     */
    int mThirdYear;
    @BindView(R.id.first_layout)  LinearLayout mFirstLayout;
    @BindView(R.id.first_month_layout) LinearLayout mFirstMonthLayout;
    @BindView(R.id.second_month_layout) LinearLayout mSecondMonthLayout;
    @BindView(R.id.third_month_layout) LinearLayout mThirdMonthLayout;
    @BindView(R.id.second_layout) LinearLayout mSecondLayout;
    @BindView(R.id.third_layout) LinearLayout mThirdLayout;
    @BindView(R.id.first_month) TextView mFirstMonthTextView;
    @BindView(R.id.second_month) TextView mSecondMonthTextView;
    @BindView(R.id.third_month) TextView mThirdMonthTextView;
    @BindView(R.id.minute_late_text_view) TextView mMinuteLateTextView;
    @BindView(R.id.vacation_text_view) TextView mVacationTextView;
    @BindView(R.id.permission_text_view) TextView mPermissionTextView;
    @BindView(R.id.absence_text_view) TextView mAbsenceTextView;
    @BindView(R.id.name_text_view) TextView mNameTextView;
    @BindView(R.id.first_year) TextView mFirstYearText;
    @BindView(R.id.second_year) TextView mSecondYearText;
    @BindView(R.id.third_year) TextView mThirdYearText;

    /**
     * Month name and year text for each tab, split from an Arabic-locale "MMMM yyyy" string in
     * initView; "first" is two months back, "third" is the current month.
     */
    String thirdMonth = "",thirdYear = "",
            secondMonth = "", secondYear = "",
    firstMonth = "", firstYear = "";
    EmployeeLoginModel employeeLoginModel;
    String tag;
    Fragment currentFragment;
    /**
     * Month numbers here run 1 to 12, because initView adds one to Calendar.MONTH, which is
     * zero-based.
     */
    int mFirstYear = 0,mFirstMonth = 0,mSecondYear = 0,mSecondMonth = 0,mThirdMonth = 0;
    /**
     * The same months as two-digit strings, such as "03", which is the form passed to
     * getVacationsLates.
     */
    String mThirdMontString = "",mSecondMontString = "",mFirstMontString = "";
    EmployeeRequestAdaptor mEmployeeRequestAdaptor;
    /**
     * Exactly one flag is true after any tab handler runs. The third (current) month starts
     * selected to match the state initView draws, so tapping it first sends no request.
     */
    boolean isThirdMonthSelected = true , isSecondMonthSelected = false , isFirstMonthSelected = false;

    /**
     * Routes list taps by position. Position 0 opens AbsenceFragment for that item's title, and
     * position 1 opens TeamWorkFragment only for a supervisor or manager. Any other position does
     * nothing.
     */
    private EmployeeRequestItemClickListner employeeRequestItemClickListner =
            new EmployeeRequestItemClickListner() {
                @Override
                public void onItemClick(List<VacationModel> vacationModelList, int position) {
                  // Supervisor is checked before manager. For example, islinesupervisorof "2" with
                  // ismanager "1" gives isSuperVisor "X", while islinesupervisorof " 0 " with
                  // ismanager "1" gives "-". If both flags are "0", no screen opens.
                  if(position == 1) {
                      String mIsSupervise = employeeLoginModel.getIslinesupervisorof();
                      String mIsManger = employeeLoginModel.getIsmanager();
                      if(!(mIsSupervise.trim().equalsIgnoreCase("0"))) {
                          FragmentTransaction fragmentTransaction = getActivity().
                                  getSupportFragmentManager().beginTransaction();
                          Fragment someFragment = new TeamWorkFragment();
                          Bundle args = new Bundle();
                          // TeamWorkFragment gets the employee back as JSON plus empty
                          // organization fields, so it can rebuild the same model.
                          args.putString("EmployeeLoginModel", new Gson().toJson(employeeLoginModel));
                          args.putString("organizationname", "");
                          args.putString("organizationunitid", "");
                          args.putString("isSuperVisor", "X");
                          someFragment.setArguments(args);
                          // The new instance's string form serves as both its fragment-manager tag
                          // and its fragment-stack entry, so the stack entry can later find this
                          // fragment by tag.
                          tag = someFragment.toString();
                          ((MainActivity) getActivity()).getFragmentStack().toString();
                          // The visible fragment is looked up from the stack top before the new
                          // tag is pushed. Pushing first would make peek return a tag not yet
                          // added to the manager.
                          currentFragment = getActivity().getSupportFragmentManager().
                                  findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
                          fragmentTransaction.hide(currentFragment);
                          ((MainActivity) getActivity()).getFragmentStack().add(tag);
                          ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.employee_window));
                          // The fragment is added over the hidden one rather than replacing it, so
                          // Back pops this transaction and shows the hidden screen again.
                          fragmentTransaction.add(R.id.frame_layout, someFragment,tag);
                          fragmentTransaction.addToBackStack(tag);
                          fragmentTransaction.commit();
                      }else if(!(mIsManger.trim().equalsIgnoreCase("0"))) {
                          FragmentTransaction fragmentTransaction = getActivity().
                                  getSupportFragmentManager().beginTransaction();
                          Fragment someFragment = new TeamWorkFragment();
                          Bundle args = new Bundle();
                          Gson gson = new Gson();
                          String json = gson.toJson(employeeLoginModel);
                          args.putString("organizationname",  "");
                          args.putString("organizationunitid",  "");
                          args.putString("EmployeeLoginModel",json);
                          args.putString("isSuperVisor", "-");
                          someFragment.setArguments(args);
                          tag = someFragment.toString();
                          ((MainActivity) getActivity()).getFragmentStack().toString();
                          currentFragment = getActivity().getSupportFragmentManager().
                                  findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
                          fragmentTransaction.hide(currentFragment);
                          ((MainActivity) getActivity()).getFragmentStack().add(tag);
                          ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.employee_window));
                          fragmentTransaction.add(R.id.frame_layout, someFragment, tag);
                          fragmentTransaction.addToBackStack(tag);
                          fragmentTransaction.commit();
                      }

                  }else if ((position == 0 )){
                      FragmentTransaction fragmentTransaction = getActivity().
                              getSupportFragmentManager().beginTransaction();
                      Fragment someFragment = new AbsenceFragment();
                      Bundle args = new Bundle();
                      args.putString("EmployeeLoginModel", new Gson().toJson(employeeLoginModel));
                      // The tapped item's title goes to AbsenceFragment as "section" and is also
                      // pushed as the toolbar title.
                      args.putString("section", vacationModelList.get(position).getmTitle());
                      someFragment.setArguments(args);
                      tag = someFragment.toString();
                      ((MainActivity) getActivity()).getFragmentStack().toString();
                      currentFragment = getActivity().getSupportFragmentManager().
                              findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
                      fragmentTransaction.hide(currentFragment);
                      ((MainActivity) getActivity()).getFragmentStack().add(tag);
                      ((MainActivity) getActivity()).getTitleStack().add(vacationModelList.get(position).getmTitle());
                      fragmentTransaction.add(R.id.frame_layout, someFragment,tag);
                      fragmentTransaction.addToBackStack(tag);
                      fragmentTransaction.commit();
                  }
                }
            };
    int REQUEST_CODE = 5;

    /**
     * recycler view
     */
    @BindView(R.id.recylce_view)
    RecyclerView mRecyclerView;

    /**
     * loader
     */
    KProgressHUD hud;
    EmployeeRequestsPresenter mEmployeeRequestsPresenter;
    /**
     * Start and end dates as text. initView fills them as "dd MMM yyyy" in Arabic, while the date
     * listeners rewrite them as "yyyyMMdd" in US digits.
     */
    String mStartDate = "", mEndDate = "", mCivilId = "";
    private View view;
    /**
     * Created in initView; the date listeners below write into them, so those listeners must not
     * fire before initView.
     */
    Calendar mCalenderStartDate, mCalenderEndDate;
    /**
     * Copies the picked day into the start calendar; monthOfYear is zero-based, the same as
     * Calendar.MONTH.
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
    /**
     * Copies the picked day into the end calendar, then reformats it through updateEndtDate.
     */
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
        Locale locale = new Locale("ar");
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", locale);
        SimpleDateFormat mysqlSdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Formatting a Calendar always gives eight digits, so after this line only the start date
        // can be the empty one.
        mEndDate = mysqlSdf.format(mCalenderEndDate.getTime());

        // Only one toast shows: the from-date error when the start is empty, otherwise the to-date
        // error when the end is empty.
        if (mStartDate.equalsIgnoreCase("") || mEndDate.equalsIgnoreCase("")) {
            if (mStartDate.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), getResources().getString(R.string.from_date_error), Toast.LENGTH_SHORT).show();
            } else if (mEndDate.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), getResources().getString(R.string.to_date_error), Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Mirror of updateEndtDate for the start date; after formatting, only an empty end date can
     * raise a toast.
     */
    private void updateStartDate() {
        Locale locale = new Locale("ar");
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", locale);
        SimpleDateFormat mysqlSdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        mStartDate = mysqlSdf.format(mCalenderStartDate.getTime());
        if (mStartDate.equalsIgnoreCase("") || mEndDate.equalsIgnoreCase("")) {
            if (mStartDate.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), getResources().getString(R.string.from_date_error), Toast.LENGTH_SHORT).show();
            } else if (mEndDate.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), getResources().getString(R.string.to_date_error), Toast.LENGTH_SHORT).show();
            }

        }

    }


    /**
     * on create
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is detached from its old parent before a new one is
        // inflated and stored in the same field.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();

            if (parent != null)
                parent.removeView(view);
        }

        // Binding must come before initView, which writes to every bound view. Any exception from
        // inflation, binding or initView is caught here, and the view field is returned as it
        // stands.
        try {
            view = inflater.inflate(R.layout.fragment_employee_requests, container, false);
            ButterKnife.bind(this, view);

            initView();

        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    @OnClick(R.id.third_month_layout)
    void third() {
        // Tapping the tab that is already selected does nothing, so the same month is not fetched
        // twice.
        if (!isThirdMonthSelected) {
            isThirdMonthSelected = true ;
            isSecondMonthSelected = false ;
            isFirstMonthSelected = false;
            mFirstMonthTextView.setTextColor(0xffBEBFBE);
            mFirstYearText.setTextColor(0xffBEBFBE);
            mSecondMonthTextView.setTextColor(0xffBEBFBE);
            mSecondYearText.setTextColor(0xffBEBFBE);
            mThirdMonthTextView.setTextColor(0xff666666);
            mThirdYearText.setTextColor(0xff666666);
            mThirdLayout.setVisibility(View.VISIBLE);
            mSecondLayout.setVisibility(View.GONE);
            mFirstLayout.setVisibility(View.GONE);
            // The totals show "-" until setVacationsLates fills them with the new month's values.
            mMinuteLateTextView.setText("-");
            mVacationTextView.setText("-");
            // personNo is set in initView, which runs before any tap can reach this handler.
            mEmployeeRequestsPresenter.getVacationsLates(String.valueOf(personNo), mThirdMontString, String.valueOf(mThirdYear));
        }

    }
    @OnClick(R.id.second_month_layout)
    void second() {
        // Same pattern as third(): it highlights the month before the current one and requests its
        // totals.
        if (!isSecondMonthSelected) {
            isThirdMonthSelected = false ;
            isSecondMonthSelected = true ;
            isFirstMonthSelected = false;
            mFirstMonthTextView.setTextColor(0xffBEBFBE);
            mFirstYearText.setTextColor(0xffBEBFBE);
            mThirdMonthTextView.setTextColor(0xffBEBFBE);
            mThirdYearText.setTextColor(0xffBEBFBE);
            mSecondMonthTextView.setTextColor(0xff666666);
            mSecondYearText.setTextColor(0xff666666);
            mSecondLayout.setVisibility(View.VISIBLE);
            mThirdLayout.setVisibility(View.GONE);
            mFirstLayout.setVisibility(View.GONE);
            mMinuteLateTextView.setText("-");
            mVacationTextView.setText("-");
            mEmployeeRequestsPresenter.getVacationsLates(String.valueOf(personNo), mSecondMontString, String.valueOf(mSecondYear));
        }
    }
    @OnClick(R.id.first_month_layout)
    void first() {
        // Same pattern as third(): it highlights the month two back and requests its totals.
        if (!isFirstMonthSelected) {
            isThirdMonthSelected = false ;
            isSecondMonthSelected = false ;
            isFirstMonthSelected = true;
            mThirdMonthTextView.setTextColor(0xffBEBFBE);
            mThirdYearText.setTextColor(0xffBEBFBE);
            mSecondMonthTextView.setTextColor(0xffBEBFBE);
            mSecondYearText.setTextColor(0xffBEBFBE);
            mFirstMonthTextView.setTextColor(0xff666666);
            mFirstYearText.setTextColor(0xff666666);
            mFirstLayout.setVisibility(View.VISIBLE);
            mSecondLayout.setVisibility(View.GONE);
            mThirdLayout.setVisibility(View.GONE);
            mMinuteLateTextView.setText("-");
            mVacationTextView.setText("-");
            mEmployeeRequestsPresenter.getVacationsLates(String.valueOf(personNo), mFirstMontString, String.valueOf(mFirstYear));
        }
    }

    /**
     * init views
     */
    private void initView() {
        // The Arabic locale only affects the month names shown. The numeric month strings come
        // from Calendar fields, not from formatting.
        Locale locale = new Locale("ar");
        Calendar cal = new GregorianCalendar();
        cal.setTime(new Date());
        mThirdYear = cal.get(Calendar.YEAR);
         // Example: in the first month of the year, Calendar.MONTH is 0, so this is 1, and the
         // padding below makes it "01".
         mThirdMonth = (cal.get(Calendar.MONTH) + 1);
        mThirdMontString = String.valueOf(mThirdMonth);
        if (mThirdMontString.length() == 1){
            mThirdMontString = "0"+mThirdMonth;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", locale);
        // The "MMMM yyyy" output is split on its single space, so element 0 is the month name and
        // element 1 is the year.
        String[] separated = sdf.format(cal.getTime()).split(" ");
        thirdMonth = separated[0];
        thirdYear = separated[1];

        mFirstMonthTextView.setTextColor(0xffBEBFBE);
        mFirstYearText.setTextColor(0xffBEBFBE);
        mSecondMonthTextView.setTextColor(0xffBEBFBE);
        mSecondYearText.setTextColor(0xffBEBFBE);
        mThirdMonthTextView.setTextColor(0xff666666);
        mThirdYearText.setTextColor(0xff666666);
        mThirdLayout.setVisibility(View.VISIBLE);
        mSecondLayout.setVisibility(View.GONE);
        mFirstLayout.setVisibility(View.GONE);
        mThirdMonthTextView.setText(thirdMonth);
        mThirdYearText.setText(thirdYear);


        System.out.println(sdf.format(cal.getTime()));
        // Go back one month
        cal.add(Calendar.MONTH, -1);
        // Stepping back one month rolls the year over when needed. From month 1, the second tab
        // becomes "12" of the previous year and the first tab becomes "11".
        mSecondYear = cal.get(Calendar.YEAR);
         mSecondMonth = (cal.get(Calendar.MONTH) + 1);
        mSecondMontString = String.valueOf(mSecondMonth);
        if (mSecondMontString.length() == 1){
            mSecondMontString = "0"+mSecondMonth;
        }
        System.out.println(sdf.format(cal.getTime()));
        separated = sdf.format(cal.getTime()).split(" ");
        secondMonth = separated[0];
        secondYear = separated[1];
        mSecondMonthTextView.setText(secondMonth);
        mSecondYearText.setText(secondYear);
        // Go back one month
        cal.add(Calendar.MONTH, -1);
        mFirstYear = cal.get(Calendar.YEAR);
         mFirstMonth = (cal.get(Calendar.MONTH) + 1);
        mFirstMontString = String.valueOf(mFirstMonth);
        if (mFirstMontString.length() == 1){
            mFirstMontString = "0"+mFirstMonth;
        }
        separated = sdf.format(cal.getTime()).split(" ");
        firstMonth = separated[0];
        firstYear = separated[1];
        mFirstMonthTextView.setText(firstMonth);
        mFirstYearText.setText(firstYear);


        System.out.println(sdf.format(cal.getTime()));
        // Both pickers' calendars start at the current moment, until a date is picked.
        mCalenderStartDate = Calendar.getInstance();
        mCalenderEndDate = Calendar.getInstance();

        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.hrm));

        // The presenter must be attached before getVacationsLates is called at the end of this
        // method, since its results come back through this view.
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mEmployeeRequestsPresenter = new EmployeeRequestsPresenter(dataManager);
        mEmployeeRequestsPresenter.onAttach(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Requires an "EmployeeLoginModel" JSON string in the arguments. Later steps read the
        // name, person number and flags from it.
        employeeLoginModel = new Gson().fromJson(getArguments().getString("EmployeeLoginModel"),
                EmployeeLoginModel.class);
        mRecyclerView.setLayoutManager(layoutManager);
        //loader
        hud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // The adapter is created before the first totals request, because setVacationsLates clears
        // it and setVacationTypes fills it.
        mEmployeeRequestAdaptor = new EmployeeRequestAdaptor(employeeRequestItemClickListner ,
                getActivity());
        mRecyclerView.setAdapter(mEmployeeRequestAdaptor);
        mNameTextView.setText(getResources().getString(R.string.hello) + employeeLoginModel.getEmployeename());
        // init start date
        long yesterday = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        // Initial start is yesterday (now minus 24 hours) and initial end is today, both as "dd
        // MMM yyyy" in Arabic.
        sdf = new SimpleDateFormat("dd MMM yyyy", locale);
        mStartDate = sdf.format(yesterday);
        // init endt date
        long today = System.currentTimeMillis();
        sdf = new SimpleDateFormat("dd MMM yyyy", locale);
        mEndDate = sdf.format(today);

        // The first request is for the current month, the same month as the preselected third tab;
        // it is rebuilt here from a fresh Calendar.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        String sMonth = String.valueOf(month);
        if (sMonth.length() == 1) {
            sMonth = "0" + sMonth;
        }
        // Integer.parseInt throws on a non-numeric person number. That exception ends initView
        // early and is caught by onCreateView.
        personNo = Integer.parseInt(employeeLoginModel.getPersonelno());
        mEmployeeRequestsPresenter.getVacationsLates(String.valueOf(personNo), sMonth,
                String.valueOf(year));
    }
    /**
     * Numeric person number, sent to the presenter as decimal text with any leading zeros from the
     * model removed.
     */
    int personNo = 0;

    @Override
    public void showProgress() {
        // hud is built in initView, so progress calls only work after the view has been created.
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
        // Network state is checked against the hosting activity's context.
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void setVacationTypes(List<VacationModel> vacationModelList) {
        // Items are appended without clearing; clearing happens in setVacationsLates, before the
        // follow-up request is sent.
        for (int i =0 ; i< vacationModelList.size();i++){
            mEmployeeRequestAdaptor.add(vacationModelList.get(i));
        }
        mEmployeeRequestAdaptor.notifyDataSetChanged();
    }

    @Override
    public void setVacationEmployeeTypes(List<VacationModel> vacationModelList) {

    }

    @Override
    public void setVacationsLates(VacationResponse vacationResponse) {
        // Fills the totals that the tab handlers set to "-" while a request is in flight.
        mMinuteLateTextView.setText(vacationResponse.getTotallateminutes());
        mVacationTextView.setText(vacationResponse.getTotaldays());
        String mIsSupervise = employeeLoginModel.getIslinesupervisorof();
        String mIsManger = employeeLoginModel.getIsmanager();
        // Empties the list before the follow-up request, so types from an earlier month switch are
        // not kept.
        mEmployeeRequestAdaptor.clear();
        mEmployeeRequestAdaptor.notifyDataSetChanged();
        // Only when both flags are "0" after trimming, ignoring case, is getVacationsEmployee
        // used. For example, ismanager "3" with islinesupervisorof "0" calls getVacations.
        if (mIsSupervise.trim().equalsIgnoreCase("0") && mIsManger.trim().equalsIgnoreCase("0")){
            mEmployeeRequestsPresenter.getVacationsEmployee();
        }else{
            mEmployeeRequestsPresenter.getVacations();
        }
    }

    /**
     * view pdf
     */
    @OnClick(R.id.fab)
    void viewPdf(){
        // Opens BookDetailsActivity with no extras.
        startActivity(new Intent(getActivity() , BookDetailsActivity.class));
    }

}
