/*
 * Robolectric tests of the attendance and team screens in MainActivity, run against the stub
 * backend. Each test starts Backend, builds a new MainActivity and pushes a screen through
 * EmployeeScreens, which uses an employee row from the backend data as the login. Tests then drive
 * clicks, date-picker callbacks and calendar swipes, and poll with Backend.await until the answers
 * reach the views. AbsenceFragment swaps its pages in a child container, so page() idles the main
 * looper before reading it. The offline cases switch the backend off first and check that no
 * progress indicator is left showing.
 */
package com.solbetec.appointments.ui.main.absence;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.solbetec.appointments.Backend;
import com.solbetec.appointments.R;
import com.solbetec.appointments.model.AbsenceModel;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.absence.absenceCalender.AbsenceCalenderFragment;
import com.solbetec.appointments.ui.main.absence.absenceList.AbsenceListFragment;
import com.solbetec.appointments.ui.main.absence.calen.AbCalenderFragment;
import com.solbetec.appointments.ui.main.employeeVacationDetails.EmployeeVacationDetailsFragment;
import com.solbetec.appointments.ui.main.teamWork.TeamWorkFragment;
import com.solbetec.appointments.ui.main.vacationsTypes.VacationsTypesFragment;
import com.solbetec.appointments.utilities.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    /**
     * A fresh activity is built for every test, so fragment and title stacks never carry over
     * between tests.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The backend is started before the activity is built, because setup() already runs the
        // activity's creation and its first resume.
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Child fragment transactions are committed asynchronously, so the looper is idled first. The
     * result is whatever now fills absence_container, or null if nothing does.
     */
    private Fragment page(AbsenceFragment host) {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().findFragmentById(R.id.absence_container);
    }

    /**
     * The cast fails with ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theHostShowsTheListThenTheCalendarThenTheLeaveMenuOfTheEmployee() throws Exception {
        AbsenceFragment host = EmployeeScreens.attendance(activity, "1005");
        // The list page is the one the host shows first, before any button is pressed.
        assertTrue(page(host) instanceof AbsenceListFragment);
        assertEquals("Attendance", ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());

        host.getView().findViewById(R.id.absence_calender_button).performClick();
        assertTrue(page(host) instanceof AbsenceCalenderFragment);

        // The leave-menu row count is asserted right after the swap, without awaiting, so this
        // menu's rows are in place as soon as the page is shown.
        host.getView().findViewById(R.id.vacations_button).performClick();
        Fragment menu = page(host);
        assertTrue(menu instanceof VacationsTypesFragment);
        RecyclerView rows = menu.getView().findViewById(R.id.recylce_view);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void theListShowsTheLastMonthAndAgainFromAPickedStart() throws Exception {
        AbsenceFragment host = EmployeeScreens.attendance(activity, "1004");
        RecyclerView list = page(host).getView().findViewById(R.id.recylce_view);
        // The list fills only after the backend answers, so the test waits for at least one row.
        // The count of this default range is kept for the comparison below.
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        int lastMonth = list.getAdapter().getItemCount();

        page(host).getView().findViewById(R.id.from_date).performClick();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -60);
        // The from_date click shows a DatePickerDialog. The test calls its date-set listener
        // directly, passing the zero-based Calendar.MONTH that onDateSet also expects.
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(null, start.get(Calendar.YEAR),
                start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        // The count must become strictly larger, which shows that the wider range replaced the
        // last month's rows.
        Backend.await(() -> list.getAdapter().getItemCount() > lastMonth);

        // Employee 1004's record of 60 days ago comes first: 07:15 in, 14:00 out.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The picked start day is formatted as dd.MM.yyyy and passed through
        // DateUtils.convertDateS, giving the form the row's date view shows.
        String day = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(start.getTime());
        assertEquals(DateUtils.convertDateS(day), text(first, R.id.date_text_view));
        assertEquals("07:15", text(first, R.id.login_text_view));
        assertEquals("14:00", text(first, R.id.logout_text_view));
    }

    @Test
    public void theCalendarDotsEachPermissionAndATappedDayShowsItsTimesOrNoData() throws Exception {
        AbsenceFragment host = EmployeeScreens.attendance(activity, "1004");
        host.getView().findViewById(R.id.absence_calender_button).performClick();
        Fragment calendar = page(host);
        CompactCalendarView view = calendar.getView().findViewById(R.id.compactcalendar_view);
        TextView timeIn = calendar.getView().findViewById(R.id.login_text_view);

        // The first month's answer replaces the dots, so it must be in before the swipe.
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A swipe to the previous month (its days are all past) asks for that month.
        view.scrollRight();
        // Calendar.MONTH - 1 names the previous month; add() rolls the year back when the current
        // month is the first.
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        Backend.await(() -> !view.getEventsForMonth(month.getTime()).isEmpty());

        Date recorded = null;
        Date free = null;
        // The loop runs from day 1 to the month's real length (28 to 31) on the same Calendar.
        // Later days overwrite earlier ones, so recorded and free end up as the last matching
        // days.
        for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            month.set(Calendar.DAY_OF_MONTH, day);
            List<Event> dots = view.getEvents(month.getTime());
            if (dots.isEmpty()) {
                free = month.getTime();
            } else {
                recorded = month.getTime();
                // Each record has an entry and an exit permission field: "-" red, "X" blue.
                assertEquals(2, dots.size());
                for (Event dot : dots) {
                    assertTrue(dot.getColor() == Color.argb(255, 192, 33, 33) || dot.getColor() == Color.argb(255, 37, 114, 183));
                }
            }
        }
        // The previous month must hold both a recorded day and an empty day, so both tap paths
        // below are exercised.
        assertNotNull(recorded);
        assertNotNull(free);

        // The test cannot simulate a tap on a grid cell, so it calls the screen's own listener
        // with the day's Date.
        CompactCalendarView.CompactCalendarViewListener listener = listener(view);
        listener.onDayClick(recorded);
        // The first dot of the day carries the AbsenceModel the screen displays, so its logical
        // time-in is the expected text.
        AbsenceModel record = (AbsenceModel) view.getEvents(recorded).get(0).getData();
        assertEquals(record.getLogicaltimein(), timeIn.getText().toString());
        // The time-in must match 07 or 08 hours followed by two digits, for example "07:15".
        assertTrue(record.getLogicaltimein().matches("0[78]:\\d\\d"));

        // A day with no dots shows an alert whose message is the no_data string, not an empty time
        // view.
        listener.onDayClick(free);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.no_data), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void inAnyDeviceZoneASwipeAsksForTheShownMonthAndEachRecordIsDottedOnItsDay() throws Exception {
        // The JVM-wide default zone is changed below, so it is saved here and restored in finally.
        // Without that, later tests in the same run would see the shifted zone.
        TimeZone device = TimeZone.getDefault();
        try {
            // West of Kuwait (UTC-11) and east of it (UTC+14): at any hour, in one of the two the
            // clock time of a record's date falls on another day in Kuwait time.
            for (String zone : new String[] {"Pacific/Pago_Pago", "Pacific/Kiritimati"}) {
                // The device zone is set before the screen is opened, so the fragment reads the
                // shifted default from its creation on.
                TimeZone.setDefault(TimeZone.getTimeZone(zone));
                AbsenceFragment host = EmployeeScreens.attendance(activity, "1004");
                host.getView().findViewById(R.id.absence_calender_button).performClick();
                // The same check runs twice: once for the calendar inside AbsenceFragment and once
                // for AbCalenderFragment pushed directly with only the login argument.
                swipeToThePreviousMonth(page(host));
                swipeToThePreviousMonth(EmployeeScreens.open(activity, new AbCalenderFragment(), "Attendance",
                        "EmployeeLoginModel", EmployeeScreens.login("1004")));
            }
        } finally {
            TimeZone.setDefault(device);
        }
    }

    /** The calendar's grid keeps Kuwait time: the previous month there gets all its records. */
    private static void swipeToThePreviousMonth(Fragment calendar) throws Exception {
        CompactCalendarView view = calendar.getView().findViewById(R.id.compactcalendar_view);
        // The swipe waits for the first month's request to finish. A late answer for the first
        // month could otherwise replace the dots of the swiped-to month.
        Backend.await(() -> !Backend.progressShowing());
        view.scrollRight();
        Backend.await(() -> !Backend.progressShowing());

        TimeZone kuwait = TimeZone.getTimeZone("Asia/Kuwait");
        // The previous month is computed in Kuwait time, matching the calendar grid rather than
        // the shifted device zone.
        Calendar month = Calendar.getInstance(kuwait);
        month.add(Calendar.MONTH, -1);
        SimpleDateFormat day = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        // The formatter uses the same zone, so each dot's instant prints as the day it sits on in
        // the grid.
        day.setTimeZone(kuwait);
        List<Event> dots = view.getEventsForMonth(month.getTime());
        // More than the two dots of the month's first day: the whole month was asked for.
        assertTrue(String.valueOf(dots.size()), dots.size() > 2);
        for (Event dot : dots) {
            // Each dot's record must carry a logical date equal to the Kuwait day of the dot's
            // instant. A record placed one day off by the device zone fails here.
            assertEquals(((AbsenceModel) dot.getData()).getLogicaldate(), day.format(new Date(dot.getTimeInMillis())));
        }
    }

    @Test
    public void offlineTheAttendanceAndTeamScreensDoNotStayBusy() throws Exception {
        // Going offline before any screen opens makes every request below fail. Each assertion
        // then checks that the failure path also hides the progress indicator.
        Backend.offline();
        AbsenceFragment host = EmployeeScreens.attendance(activity, "1004");
        assertTrue(page(host) instanceof AbsenceListFragment);
        assertFalse(Backend.progressShowing());

        host.getView().findViewById(R.id.absence_calender_button).performClick();
        assertTrue(page(host) instanceof AbsenceCalenderFragment);
        assertFalse(Backend.progressShowing());

        // The team screen is opened once with isSuperVisor "X" and once with "-", because the two
        // values take different request paths.
        EmployeeScreens.open(activity, new TeamWorkFragment(), "Employee window",
                "EmployeeLoginModel", EmployeeScreens.login("1002"), "organizationname", "", "organizationunitid", "", "isSuperVisor", "X");
        assertFalse(Backend.progressShowing());
        EmployeeScreens.open(activity, new TeamWorkFragment(), "Employee window",
                "EmployeeLoginModel", EmployeeScreens.login("1003"), "organizationname", "", "organizationunitid", "", "isSuperVisor", "-");
        assertFalse(Backend.progressShowing());
    }

    /** A tap on a day reaches the screen through the listener the calendar's controller holds. */
    private static CompactCalendarView.CompactCalendarViewListener listener(CompactCalendarView view) throws Exception {
        // The field is read by its private name in the calendar library, so getDeclaredField
        // throws NoSuchFieldException if the library renames it.
        Field controller = CompactCalendarView.class.getDeclaredField("compactCalendarController");
        controller.setAccessible(true);
        Object value = controller.get(view);
        // The lookup uses the runtime class of the controller object, and getDeclaredField only
        // searches that class, not its superclasses.
        Field listener = value.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        return (CompactCalendarView.CompactCalendarViewListener) listener.get(value);
    }

    @Test
    public void aSupervisorWalksDownToTheUnitUnderHisAndItsEmployees() throws Exception {
        // Employee 1002 is opened as a supervisor, with an empty organization name and unit id.
        TeamWorkFragment team = EmployeeScreens.open(activity, new TeamWorkFragment(), "Employee window",
                "EmployeeLoginModel", EmployeeScreens.login("1002"), "organizationname", "", "organizationunitid", "", "isSuperVisor", "X");
        RecyclerView units = team.getView().findViewById(R.id.recylce_view);
        // childCount counts laid-out rows, so the test waits until exactly one unit row is
        // attached.
        Backend.await(() -> units.getChildCount() == 1);
        assertEquals("Salem Al-Enezi", text(units.getChildAt(0), R.id.employee_name));
        assertEquals("Payroll section", text(units.getChildAt(0), R.id.job_title));

        // Tapping the unit pushes a new TeamWorkFragment, found through the tag on top of the
        // activity's fragment stack.
        units.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TeamWorkFragment unit = (TeamWorkFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek());
        // The pushed screen hides the one below it rather than replacing it.
        assertFalse(team.isVisible());
        // The new screen's header shows the same name as the tapped unit row.
        assertEquals("Salem Al-Enezi", ((TextView) unit.getView().findViewById(R.id.super_vison_text)).getText().toString());
        RecyclerView employees = unit.getView().findViewById(R.id.recylce_view);
        // The unit lists two employees once its own request is answered.
        Backend.await(() -> employees.getChildCount() == 2);
        assertEquals("Yousef Al-Rashidi", text(employees.getChildAt(0), R.id.employee_name));
        assertEquals("Personnel clerk", text(employees.getChildAt(1), R.id.job_title));
    }

    @Test
    public void aManagerOpensATeamMembersLeaveReviewAndRepliesToARefusal() throws Exception {
        // Employee 1003 is opened with isSuperVisor "-", so the screen lists employees directly
        // instead of units.
        TeamWorkFragment team = EmployeeScreens.open(activity, new TeamWorkFragment(), "Employee window",
                "EmployeeLoginModel", EmployeeScreens.login("1003"), "organizationname", "", "organizationunitid", "", "isSuperVisor", "-");
        RecyclerView employees = team.getView().findViewById(R.id.recylce_view);
        Backend.await(() -> employees.getChildCount() == 2);

        // Tapping the second employee pushes the leave-review screen, titled with the confirm_vacs
        // string.
        employees.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment review = activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek());
        assertTrue(review instanceof EmployeeVacationDetailsFragment);
        assertEquals(activity.getString(R.string.confirm_vacs), activity.getTitleStack().peek());
        assertEquals("Nasser Al-Shammari", ((TextView) review.getView().findViewById(R.id.employee_name_text)).getText().toString());
        assertEquals("Personnel clerk", ((TextView) review.getView().findViewById(R.id.employee_job_text)).getText().toString());
        RecyclerView rows = review.getView().findViewById(R.id.recylce_view);
        // The review's second row shows the accept status string.
        assertEquals(activity.getString(R.string.accept), text(rows.getChildAt(1), R.id.status_text_view));

        // Refusing the first row opens a reply dialog. Its text is built from the action, the
        // leave type and the employee's name.
        rows.getChildAt(0).findViewById(R.id.refuse_image_button).performClick();
        AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(reply.isShowing());
        assertEquals("Refuse Annual leave of Nasser Al-Shammari", ((TextView) reply.findViewById(R.id.text_view)).getText().toString());
        // Pressing send dismisses the reply dialog.
        reply.findViewById(R.id.send_button).performClick();
        assertFalse(reply.isShowing());
    }
}
