/*
 * Shows one employee's absence records for a month on a CompactCalendarView and shows the login
 * and logout times for a chosen day. initView sets up the calendar in Kuwait time and reads the
 * employee from the fragment arguments. It then asks the presenter for the current month's range.
 * The presenter answers through setAbsenceDate, which replaces the calendar's events with red or
 * blue markers and installs the listener. Scrolling to another month builds a new range and
 * requests again, so each response replaces the last. The addEvents and getEvents helpers fill the
 * calendar with generated sample events through the shared currentCalender.
 */
package com.solbetec.appointments.ui.main.absence.absenceCalender;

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

public class AbsenceCalenderFragment extends Fragment implements AbsenceCalenderMvpView {
    private View view;
    AbsenceCalenderPresenter absenceCalenderPresenter;
    KProgressHUD hud;
    EmployeeLoginModel employeeLoginModel;
    AbsenceModel absenceModel;
    @BindView(R.id.compactcalendar_view)
    CompactCalendarView compactCalendarView;
    private Calendar currentCalender;
    ArrayList<AbsenceModel> mAppointmentDateArrayList;
    @BindView(R.id.login_text_view)
    TextView mLoginTextView;
    @BindView(R.id.logout_text_view)
    TextView mLogoutTextView;
    ArrayList<CalendarDay> days;
    /**
     * Range bounds in "yyyyMMdd" form with the day always "01": the start is the first of the
     * shown month and the end is the first of the next month.
     */
    String mStartDate = "", mEndDate = "";

    /**
     * initView replaces this with an English-locale formatter that uses the Kuwait time zone.
     */
    private SimpleDateFormat dateFormatForDisplaying = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", Locale.getDefault());
    /**
     * Its time zone, set in initView, also serves as the zone for the Calendar objects built in
     * setAbsenceDate and onMonthScroll.
     */
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMM - yyyy", Locale.getDefault());

    private boolean shouldShow = false;
    /**
     * Holds the logical date string of the first record in the latest non-empty response.
     */
    String mSelectedDate = "";

    /**
     * Events this fragment added to the calendar, kept so that the next response can remove
     * exactly them.
     */
    List<Event> events = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the fragment already built a view, it is detached from its old parent before a new
        // one is inflated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Any exception from inflating, binding or initView is caught here, for example missing
        // arguments, and the view is still returned.
        try {
            view = inflater.inflate(R.layout.fragment_absence_calender, container, false);
            ButterKnife.bind(this, view);

            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    private void initView() {
        events.clear();
        // An explicit English locale makes the formatter and the calendar's day names ignore the
        // device language.
        Locale locale = new Locale("en");
        dateFormatForDisplaying = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", locale);

        TimeZone timeZone = TimeZone.getTimeZone("Asia/Kuwait");
        dateFormatForDisplaying.setTimeZone(timeZone);
        dateFormatForMonth.setTimeZone(timeZone);
        compactCalendarView.setLocale(timeZone, locale);

        compactCalendarView.setUseThreeLetterAbbreviation(true);


        // Only the sample-event helpers use this calendar, so they depend on initView having run
        // first.
        currentCalender = Calendar.getInstance(Locale.getDefault());


        compactCalendarView.setUseThreeLetterAbbreviation(true);

        // Weeks start on Saturday and the grid is drawn right to left.
        compactCalendarView.setFirstDayOfWeek(Calendar.SATURDAY);

        compactCalendarView.setIsRtl(true);

        compactCalendarView.setIsRtl(true);

        compactCalendarView.invalidate();


        mAppointmentDateArrayList = new ArrayList<>();
        mAppointmentDateArrayList.clear();
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        absenceCalenderPresenter = new AbsenceCalenderPresenter(dataManager);
        absenceCalenderPresenter.onAttach(AbsenceCalenderFragment.this);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // The argument "EmployeeLoginModel" must hold the employee as JSON, and its personnel
        // number goes into every request.
        employeeLoginModel = new Gson().fromJson(getArguments().getString("EmployeeLoginModel"), EmployeeLoginModel.class);
        Calendar calendar = Calendar.getInstance();
        long currentDateandTime = calendar.getTimeInMillis();
        // Only year and month are formatted, then "01" is appended; for a day in the fifth month
        // of year Y this gives Y0501.
        mStartDate = new SimpleDateFormat("yyyyMM", Locale.US).format(currentDateandTime);
        mStartDate = mStartDate + "01";

        Calendar calendar2 = Calendar.getInstance();
        // Calendar.add rolls over the year, so a day in December gives an end of the next year's
        // "0101".
        calendar2.add(Calendar.MONTH, 1);
        currentDateandTime = calendar2.getTimeInMillis();
        mEndDate = new SimpleDateFormat("yyyyMM", Locale.US).format(currentDateandTime);
        mEndDate = mEndDate + "01";
        // The result comes back asynchronously through setAbsenceDate.
        absenceCalenderPresenter.getAbsenceList(employeeLoginModel.getPersonelno(), mStartDate, mEndDate);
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
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void setAbsenceDate(AbsenceModelResponse response) {

        // Removes only the events added by the previous response, so markers from earlier months
        // do not pile up.
        for (int index = 0; index < events.size(); index++) {
            compactCalendarView.removeEvent(events.get(index), true);
        }
        events.clear();
        mAppointmentDateArrayList = new ArrayList<>();
        mAppointmentDateArrayList.clear();
        // Expects getIItems to return an ArrayList; a null list skips the marking and shows the
        // no-data dialog instead.
        mAppointmentDateArrayList = (ArrayList<AbsenceModel>) response.getIItems();
        if (mAppointmentDateArrayList != null) {
            for (int index = 0; index < mAppointmentDateArrayList.size(); index++) {
                // Logical dates are parsed as day.month.year split on dots; the month is reduced
                // by one because Calendar months start at 0, so "07.02.Y" gives day 7 and month
                // index 1.
                String str[] = mAppointmentDateArrayList.get(index).getLogicaldate().split("\\.");
                int mDate = Integer.parseInt(str[0]);
                int mMonth = Integer.parseInt(str[1]) - 1;
                int mYear = Integer.parseInt(str[2]);
                Calendar calendar = Calendar.getInstance(dateFormatForMonth.getTimeZone());
                // Only year, month and day are set, so the event keeps the current time of day in
                // Kuwait time.
                calendar.set(mYear, mMonth, mDate);
                long mMillis = calendar.getTimeInMillis();

                String inpermission = mAppointmentDateArrayList.get(index).getInpermission();
                String outpermission = mAppointmentDateArrayList.get(index).getOutpermission();

                // In and out flags are checked separately, so one record can add up to two events:
                // red for "-" and blue for "X", each carrying the record as its data.
                if (inpermission.trim().equalsIgnoreCase("-")) {
                    events.add(new Event(Color.argb(255, 192, 33, 33), mMillis, mAppointmentDateArrayList.get(index)));
                }

                if (outpermission.trim().equalsIgnoreCase("-")) {
                    events.add(new Event(Color.argb(255, 192, 33, 33), mMillis, mAppointmentDateArrayList.get(index)));
                }

                if (inpermission.trim().equalsIgnoreCase("X")) {
                    events.add(new Event(Color.argb(255, 37, 114, 183), mMillis, mAppointmentDateArrayList.get(index)));
                }

                if (outpermission.trim().equalsIgnoreCase("X")) {
                    events.add(new Event(Color.argb(255, 37, 114, 183), mMillis, mAppointmentDateArrayList.get(index)));
                }
            }
            for (int index = 0; index < events.size(); index++) {
                compactCalendarView.addEvent(events.get(index), true);
            }
            if (!mAppointmentDateArrayList.isEmpty()) {
                mSelectedDate = mAppointmentDateArrayList.get(0).getLogicaldate();
            }
            // After marking, days of other months are hidden and the view is disabled and selected
            // before it is redrawn.
            compactCalendarView.displayOtherMonthDays(false);
            compactCalendarView.setEnabled(false);
            compactCalendarView.setSelected(true);
            compactCalendarView.invalidate();
        } else {
            new CivilIdErrorDialog(getActivity(), getResources().getString(R.string.no_data)).showCustomDialog();
            compactCalendarView.setSelected(false);
        }
        // Until a day is tapped, the times of the first record are shown.
        if (mAppointmentDateArrayList != null && !mAppointmentDateArrayList.isEmpty()) {
            mLoginTextView.setText(mAppointmentDateArrayList.get(0).getLogicaltimein());
            mLogoutTextView.setText(mAppointmentDateArrayList.get(0).getLogicaltimeout());
        }
        //set listener to perform certain action based on the date tapped on by the user or when user scrolls the calendar

        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {


                // Only dates earlier than one day before now react; today and later days are
                // ignored.
                if (dateClicked.getTime() < getTimeInMillis()) {
                    List<Event> dayEvents = compactCalendarView.getEvents(dateClicked);
                    // All events of a day carry the same record, so the first event's data is
                    // enough; a day without events shows the no-data dialog.
                    AbsenceModel absenceModel = dayEvents.isEmpty() ? null : (AbsenceModel) dayEvents.get(0).getData();
                    if (absenceModel == null) {
                        new CivilIdErrorDialog(getActivity(), getResources().getString(R.string.no_data)).showCustomDialog();
                    } else {
                        mLoginTextView.setText(absenceModel.getLogicaltimein());
                        mLogoutTextView.setText(absenceModel.getLogicaltimeout());
                    }
                }
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {

                Calendar calendar = Calendar.getInstance(dateFormatForMonth.getTimeZone());
                calendar.setTime(firstDayOfNewMonth);
                int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                // Calendar months are zero-based, so one is added to get the month number used in
                // the range strings.
                int mMonth = calendar.get(Calendar.MONTH) + 1;
                int mYear = calendar.get(Calendar.YEAR);

                String mStartDays = String.valueOf(mMonth);
                // The month is zero-padded so that, for example, month 9 gives start Y0901 and end
                // Y1001.
                if (mStartDays.length() == 1) {
                    mStartDays = "0" + mStartDays;
                }
                mStartDate = String.valueOf(mYear) + mStartDays + "01";

                String mEndDays = "";

                // December wraps to January of the next year, so the range becomes Y1201 to
                // (Y+1)0101.
                if (mMonth == 12) {
                    mEndDays = "01";
                    mYear = mYear + 1;
                } else {
                    mEndDays = String.valueOf(mMonth + 1);
                    if (mEndDays.length() == 1) {
                        mEndDays = "0" + mEndDays;
                    }
                }
                mEndDate = String.valueOf(mYear) + mEndDays + "01";

                absenceCalenderPresenter.getAbsenceList(employeeLoginModel.getPersonelno(), mStartDate, mEndDate);
                Log.d("TAG", "Month was scrolled to: " + firstDayOfNewMonth);
            }
        });
    }

    /**
     * Returns the current moment minus one calendar day in the default time zone; onDayClick uses
     * it as the cut-off.
     */
    public static long getTimeInMillis() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, -1);
        Date yesterday = cal.getTime();
        return yesterday.getTime();
    }


    /**
     * Adds sample events for the current month, then for December and August of the current year.
     */
    private void loadEvents() {
        addEvents(-1, -1);
        addEvents(Calendar.DECEMBER, -1);
        addEvents(Calendar.AUGUST, -1);
    }

    /**
     * Same as loadEvents but for December and August of the given year, without the current month.
     */
    private void loadEventsForYear(int year) {
        addEvents(Calendar.DECEMBER, year);
        addEvents(Calendar.AUGUST, year);
    }

    /**
     * Moves currentCalender to the first of August, then formats the times of the current month's
     * events into a local list.
     */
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
     * For six days from the first of the month, adds sample events at midnight; a month or year of
     * -1 keeps the current one.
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
                // The era is set to AD so that the given year is taken as a positive Gregorian
                // year.
                currentCalender.set(Calendar.ERA, GregorianCalendar.AD);
                currentCalender.set(Calendar.YEAR, year);
            }
            // Each pass resets to the first of the month before adding i days, so the days do not
            // build on each other.
            currentCalender.add(Calendar.DATE, i);
            setToMidnight(currentCalender);
            long timeInMillis = currentCalender.getTimeInMillis();

            List<Event> events = getEvents(timeInMillis, i);

            compactCalendarView.addEvents(events);
        }
    }

    /**
     * Day 0 or 1 gives one event, days 3 and 4 give two blue events, and any other day gives
     * three; day 2 fails both tests and also gets three.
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
     * Clears the time fields so every sample event of a day shares one midnight timestamp.
     */
    private void setToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
