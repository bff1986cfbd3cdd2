/*
 * Shows a month calendar of one employee's absence records and marks each day by its entry and
 * exit permission flags. onCreateView inflates and binds the layout, then initView sets up the
 * grid in Kuwait time with Saturday-first weeks. It then builds a presenter from the application's
 * DataManager, reads the employee from the "EmployeeLoginModel" argument JSON, and asks for the
 * current month's range. The presenter answers through setAbsenceDate, which swaps the calendar's
 * events and installs a listener. On that listener, scrolling to another month requests that
 * month, and clicking a past day shows its login and logout times. initView must run before any
 * presenter callback, since it creates the progress HUD and attaches the presenter.
 */
package com.solbetec.appointments.ui.main.absence.calen;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.AbsenceModel;
import com.solbetec.appointments.model.AbsenceModelResponse;
import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.ui.main.absence.absenceCalender.AbsenceCalenderMvpView;
import com.solbetec.appointments.ui.main.absence.absenceCalender.AbsenceCalenderPresenter;
import com.solbetec.appointments.utilities.CheckInternet;
import com.solbetec.appointments.viewHelper.CivilIdErrorDialog;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class AbCalenderFragment extends Fragment implements AbsenceCalenderMvpView {

    /**
     * Kept across onCreateView calls so an earlier view can be detached from its old parent before
     * it is replaced by a fresh inflation.
     */
    private View view;

    @BindView(R.id.compactcalendar_view)
    CompactCalendarView compactCalendarView;

    ArrayList<AbsenceModel> mAppointmentDateArrayList;
    @BindView(R.id.login_text_view)
    TextView mLoginTextView;
    @BindView(R.id.logout_text_view)
    TextView mLogoutTextView;


    AbsenceModel absenceModel;
    KProgressHUD hud;

    AbsenceCalenderPresenter absenceCalenderPresenter;
    EmployeeLoginModel employeeLoginModel;

    /**
     * Range sent to the presenter, as yyyyMMdd strings that always end in "01": the first day of
     * the shown month and the first day of the next month.
     */
    String mStartDate = "", mEndDate = "";

    private Calendar currentCalender;
    /**
     * Replaced in initView by a copy that uses the English locale and Kuwait time.
     */
    private SimpleDateFormat dateFormatForDisplaying = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", Locale.getDefault());
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMM - yyyy", Locale.getDefault());

    private boolean shouldShow = false;


    ArrayList<CalendarDay> days;

    String mSelectedDate = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // An earlier view that still sits in a parent is removed from it before a new one is
        // inflated and assigned.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Any exception from inflating, binding or initView is swallowed, and the method returns
        // whatever view holds at that point. If inflation failed, that is the earlier view or
        // null.
        try {
            view = inflater.inflate(R.layout.fragment_ab_calender, container, false);
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    /**
     * Events now on the calendar, kept so that setAbsenceDate can remove exactly these before it
     * adds a new month's events.
     */
    List<Event> events = new ArrayList();


    private void initView() {

        events.clear();

        Locale locale = new Locale("en");
        dateFormatForDisplaying = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", locale);
        // Grid, month format and the parsed absence dates all share this zone, so day boundaries
        // do not follow the device's zone.
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Kuwait");

        dateFormatForDisplaying.setTimeZone(timeZone);
        dateFormatForMonth.setTimeZone(timeZone);

        compactCalendarView.setLocale(timeZone, locale);

        compactCalendarView.setUseThreeLetterAbbreviation(true);


        currentCalender = Calendar.getInstance(Locale.getDefault());

        compactCalendarView.setUseThreeLetterAbbreviation(true);


        // Weeks start on Saturday.
        compactCalendarView.setFirstDayOfWeek(Calendar.SATURDAY);

        compactCalendarView.setIsRtl(true);

        compactCalendarView.setIsRtl(true);

        compactCalendarView.invalidate();


        mAppointmentDateArrayList = new ArrayList<>();

        mAppointmentDateArrayList.clear();


        // The fragment must be attached to an activity whose application is MvpApp, or this cast
        // fails.
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        absenceCalenderPresenter = new AbsenceCalenderPresenter(dataManager);
        // The presenter must be attached before getAbsenceList below, because results come back
        // through this view.
        absenceCalenderPresenter.onAttach(this);


        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);


        // If the arguments or the JSON are missing, the failure is caught in onCreateView and no
        // request is sent.
        employeeLoginModel = new Gson().fromJson(getArguments().getString("EmployeeLoginModel"), EmployeeLoginModel.class);


        long timeInMilliseconds = Calendar.getInstance().getTimeInMillis();
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMM", Locale.US);
        mStartDate = sdfDate.format(timeInMilliseconds);
        // The year and month of now, plus day "01", gives the first day of the current month.
        mStartDate = mStartDate + "01";


        Calendar calendar = Calendar.getInstance();
        // Adding one month rolls the year over in December, so a December start of Y1201 gets the
        // end Y+1 followed by 0101.
        calendar.add(Calendar.MONTH, 1);
        long timeForNextMonth = calendar.getTimeInMillis();


        SimpleDateFormat sdfDate1 = new SimpleDateFormat("yyyyMM", Locale.US);
        mEndDate = sdfDate1.format(timeForNextMonth);
        mEndDate = mEndDate + "01";

        // The reply arrives in setAbsenceDate, and failures go to onResponseFailure.
        absenceCalenderPresenter.getAbsenceList(employeeLoginModel.getPersonelno(), mStartDate, mEndDate);


    }


    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    @Override
    public void setAbsenceDate(AbsenceModelResponse response) {


        // Earlier events are cleared before the new ones are built, so an empty reply leaves a
        // blank grid.
        for (int i = 0; i < events.size(); i++) {
            compactCalendarView.removeEvent(events.get(i), true);
        }
        events.clear();

        mAppointmentDateArrayList = new ArrayList<>();

        mAppointmentDateArrayList.clear();

        // The presenter's list must be an ArrayList at runtime for this cast to succeed.
        mAppointmentDateArrayList = (ArrayList<AbsenceModel>) response.getIItems();


        if (mAppointmentDateArrayList != null && !mAppointmentDateArrayList.isEmpty()) {
            for (int i = 0; i < mAppointmentDateArrayList.size(); i++) {

                // logical date arrives as day.month.year
                String s1 = mAppointmentDateArrayList.get(i).getLogicaldate();
                String delims = "\\.";
                // The logical date is split on dots: tokens "15", "8" and a year give day 15 and
                // month index 7, since Calendar months count from 0. Fewer than three tokens, or a
                // non-numeric token, throws.
                String[] tokens = s1.split(delims);
                int day = Integer.parseInt(tokens[0]);
                int mon = Integer.parseInt(tokens[1]) - 1;
                int year = Integer.parseInt(tokens[2]);


                // Only the date is set, in the grid's Kuwait time; the time of day stays the
                // current clock time there.
                Calendar cal2 = Calendar.getInstance(dateFormatForMonth.getTimeZone());
                cal2.set(year, mon, day);
                long finalmilliseconds = cal2.getTimeInMillis();


                String lateinPermission = mAppointmentDateArrayList.get(i).getInpermission();
                String exitPermission = mAppointmentDateArrayList.get(i).getOutpermission();

                // Each "-" flag adds a red event and each "X" flag a blue one, checked separately
                // for entry and exit. So an entry of "-" with an exit of "X" puts one red and one
                // blue dot on the same day. Other values add nothing, and a null flag throws.
                if (lateinPermission.trim().equalsIgnoreCase("-")) {
                    events.add(new Event(Color.argb(255, 192, 33, 33), finalmilliseconds, mAppointmentDateArrayList.get(i)));


                }

                if (exitPermission.trim().equalsIgnoreCase("-")) {
                    events.add(new Event(Color.argb(255, 192, 33, 33), finalmilliseconds, mAppointmentDateArrayList.get(i)));


                }


                if (lateinPermission.trim().equalsIgnoreCase("X")) {
                    events.add(new Event(Color.argb(255, 37, 114, 183), finalmilliseconds, mAppointmentDateArrayList.get(i)));


                }


                if (exitPermission.trim().equalsIgnoreCase("X")) {
                    events.add(new Event(Color.argb(255, 37, 114, 183), finalmilliseconds, mAppointmentDateArrayList.get(i)));


                }


            }

            // The events are added only after every record is parsed, so the grid is redrawn with
            // the complete set.
            for (int i = 0; i < events.size(); i++) {
                compactCalendarView.addEvent(events.get(i), true);
            }

            // The first record seeds the selected date and the time labels below.
            mSelectedDate = mAppointmentDateArrayList.get(0).getLogicaldate();

            compactCalendarView.displayOtherMonthDays(false);
            compactCalendarView.setEnabled(false);
            compactCalendarView.setSelected(true);


            compactCalendarView.invalidate();
        } else {

            // A null or empty list shows the no-data dialog, and the time labels keep their
            // previous text.
            new CivilIdErrorDialog(getActivity()
                    , getResources().getString(R.string.no_data)).
                    showCustomDialog();

            compactCalendarView.setSelected(false);

        }
        if (mAppointmentDateArrayList != null && !mAppointmentDateArrayList.isEmpty()) {
            mLoginTextView.setText(mAppointmentDateArrayList.get(0).getLogicaltimein());
            mLogoutTextView.setText(mAppointmentDateArrayList.get(0).getLogicaltimeout());
        }
        //set day click listener to show details on the selected date
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {

            @Override
            public void onDayClick(Date dateClicked) {
                // Only days before this moment yesterday respond, and clicks on later days do
                // nothing.
                if (dateClicked.getTime() < getTimeInMillis()) {
                    List<Event> bookingEventsList = compactCalendarView.getEvents(dateClicked);
                    // The events on one day all carry the same AbsenceModel, so the first one is
                    // enough.
                    AbsenceModel mResponse = bookingEventsList.isEmpty()
                            ? null
                            : (AbsenceModel) bookingEventsList.get(0).getData();
                    if (mResponse == null) {
                        new CivilIdErrorDialog(getActivity()
                                , getResources().getString(R.string.no_data)).
                                showCustomDialog();
                    } else {

                        mLoginTextView.setText(mResponse.getLogicaltimein());
                        mLogoutTextView.setText(mResponse.getLogicaltimeout());
                    }
                }
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {


                // The new month is read in the grid's zone, so the first day is not shifted into
                // the previous month.
                Calendar cal = Calendar.getInstance(dateFormatForMonth.getTimeZone());
                cal.setTime(firstDayOfNewMonth);
                int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;


                String month_str;
                String monthForApi = String.valueOf(month);
                // Single-digit months are padded with zero, so month 3 becomes "03" and the string
                // stays yyyyMMdd.
                if (monthForApi.length() == 1) {
                    month_str = "0" + monthForApi;
                } else {
                    month_str = monthForApi;
                }

                mStartDate = String.valueOf(year) + month_str + "01";


                String nextMonth;
                int nextYear = 0;

                // A December view gets start Y1201 and end (Y+1)0101. Every other month ends on
                // the first day of month+1 of the same year.
                if (month == 12) {

                    nextYear = ++year;

                    nextMonth = "01";

                } else {

                    int MonthForApi = month + 1;
                    String nextMonthForApi = String.valueOf(MonthForApi);
                    if (nextMonthForApi.length() == 1) {
                        nextMonth = "0" + nextMonthForApi;
                    } else {
                        nextMonth = nextMonthForApi;
                    }
                    nextYear = year;
                }


                mEndDate = String.valueOf(nextYear) + nextMonth + "01";


                // Each scroll triggers a new request, and its reply replaces the displayed events.
                absenceCalenderPresenter.getAbsenceList(employeeLoginModel.getPersonelno(), mStartDate, mEndDate);


                Log.d("TAG", "Month was scrolled to: " + firstDayOfNewMonth);
            }
        });

    }

    /**
     * Returns the current time minus one calendar day, in the device's default zone, as epoch
     * milliseconds.
     */
    public static long getTimeInMillis() {
        Date date = new Date();

        Calendar cal = Calendar.getInstance();

        cal.setTime(date);
        cal.add(Calendar.DATE, -1);

        return cal.getTime().getTime();


    }

    private void loadEvents() {
        // The month -1 keeps the current month, and the year -1 keeps the current year.
        addEvents(-1, -1);
        addEvents(Calendar.DECEMBER, -1);
        addEvents(Calendar.AUGUST, -1);
    }

    private void loadEventsForYear(int year) {
        addEvents(Calendar.DECEMBER, year);
        addEvents(Calendar.AUGUST, year);
    }

    private void logEventsByMonth(CompactCalendarView compactCalendarView) {
        currentCalender.setTime(new Date());
        currentCalender.set(Calendar.DAY_OF_MONTH, 1);
        currentCalender.set(Calendar.MONTH, Calendar.AUGUST);
        List<String> dates = new ArrayList<>();
        for (Event e : compactCalendarView.getEventsForMonth(new Date())) {
            dates.add(dateFormatForDisplaying.format(e.getTimeInMillis()));
        }

    }

    /**
     * Adds events for six consecutive days from the first of the given month, each set to
     * midnight.
     */
    private void addEvents(int month, int year) {
        currentCalender.setTime(new Date());
        currentCalender.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDayOfMonth = currentCalender.getTime();
        for (int i = 0; i < 6; i++) {
            currentCalender.setTime(firstDayOfMonth);
            if (month > -1) {
                currentCalender.set(Calendar.MONTH, month);
            }
            if (year > -1) {
                // The era is set to AD so that the given year is counted forward from year 1.
                currentCalender.set(Calendar.ERA, GregorianCalendar.AD);
                currentCalender.set(Calendar.YEAR, year);
            }
            currentCalender.add(Calendar.DATE, i);
            setToMidnight(currentCalender);
            long timeInMillis = currentCalender.getTimeInMillis();

            List<Event> events = getEvents(timeInMillis, i);

            compactCalendarView.addEvents(events);
        }
    }

    /**
     * Day offsets 0 and 1 get one event, 3 and 4 get two, and 2 or 5 fall to the last branch with
     * three.
     */
    private List<Event> getEvents(long timeInMillis, int day) {
        if (day < 2) {
            return Arrays.asList(new Event(Color.argb(255, 169, 68, 65), timeInMillis, "Event at " + new Date(timeInMillis)));
        } else if (day > 2 && day <= 4) {
            return Arrays.asList(
                    new Event(Color.argb(255, 37, 114, 183), timeInMillis, "Event at " + new Date(timeInMillis)),
                    new Event(Color.argb(255, 37, 114, 183), timeInMillis, "Event 2 at " + new Date(timeInMillis)));
        } else {
            return Arrays.asList(
                    new Event(Color.argb(255, 169, 68, 65), timeInMillis, "Event at " + new Date(timeInMillis)),
                    new Event(Color.argb(255, 100, 68, 65), timeInMillis, "Event 2 at " + new Date(timeInMillis)),
                    new Event(Color.argb(255, 70, 68, 65), timeInMillis, "Event 3 at " + new Date(timeInMillis)));
        }
    }

    /**
     * Clears the time of day, so events fall on the start of the date in the calendar's zone.
     */
    private void setToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * A failure reported by the presenter produces no visible change here.
     */
    @Override
    public void onResponseFailure(Throwable throwable) {

    }


}
