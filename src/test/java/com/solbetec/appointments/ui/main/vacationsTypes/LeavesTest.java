/*
 * Robolectric tests that drive the leave screens of a fresh MainActivity against the backend
 * started before each test. The screens covered are the leave request form, the follow list of
 * one's own requests, a manager's confirm screen, a team member's leave rows, and all of them
 * offline. A test reaches a screen through the attendance screen's leave menu (fromMenu) or
 * through EmployeeScreens. It then waits with Backend.await until a list or Spinner holds the
 * expected rows. The helpers idle the main looper after clicks, so fragment changes and dialogs
 * are in place before the test reads top() or the latest dialog.
 */
package com.solbetec.appointments.ui.main.vacationsTypes;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.appointments.Backend;
import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.absence.AbsenceFragment;
import com.solbetec.appointments.ui.main.absence.EmployeeScreens;
import com.solbetec.appointments.model.FollowVacationsModel;
import com.solbetec.appointments.ui.main.confirmEmployeesVacations.ConfirmEmployeeVacationFragment;
import com.solbetec.appointments.ui.main.employeeRequests.EmployeeRequestsFragment;
import com.solbetec.appointments.ui.main.employeeVacationDetails.EmployeeVacationDetailsAdaptor;
import com.solbetec.appointments.ui.main.followVacations.FollowVacationsAdaptor;
import com.solbetec.appointments.ui.main.teamWork.TeamWorkFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeavesTest {

    /**
     * Built again for every test by setUp, so no screen state carries over from one test to the
     * next.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The backend is started before the activity is built.
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idles the main looper first so that pending fragment transactions are committed. It then
     * looks up the fragment whose tag is on top of the activity's own fragment stack, which is the
     * screen pushed last.
     */
    private Fragment top() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek());
    }

    /** Opens the employee's leave menu on the attendance screen and taps one of its rows. */
    private Fragment fromMenu(String personelNo, int row) throws Exception {
        // Opens the attendance screen for the given personnel number; the vacations button then
        // puts the leave menu into the screen's child container.
        AbsenceFragment host = EmployeeScreens.attendance(activity, personelNo);
        host.getView().findViewById(R.id.vacations_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu is a child fragment of the attendance screen, so it is found through that
        // screen's child fragment manager, not the activity's.
        RecyclerView menu = host.getChildFragmentManager().findFragmentById(R.id.absence_container).getView().findViewById(R.id.recylce_view);
        // getChildAt needs the row to be laid out. The tests use row 0 for the request form, row 1
        // for the follow list and row 2 for the confirm screen.
        menu.getChildAt(row).performClick();
        return top();
    }

    /** Clicks and lets the main looper run: ButterKnife ignores a click until then after another one. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Today moved by offset days, as dd.MM.yyyy in the US locale; for example, offset -40 gives
     * the day forty days before today, which the follow list is expected to print.
     */
    private static String day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(day.getTime());
    }

    /**
     * The same day as the form's date fields print it: dd MMM yyyy with Arabic month names, so
     * tests compare against this formatter instead of a fixed string.
     */
    private static String shown(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("dd MMM yyyy", new Locale("ar")).format(day.getTime());
    }

    /**
     * Opens the picker by clicking the field, then calls its date-set listener directly as if the
     * user chose today plus offset. Calendar.MONTH is zero-based like the month DatePickerDialog
     * passes, so it goes through unchanged.
     */
    private void pick(int viewId, Fragment form, int offset) {
        click(form.getView().findViewById(viewId));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        // The click helper has already idled the looper, so the picker opened by the click is the
        // latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Polls until the latest dialog's message equals the text; String.valueOf turns a missing
     * message into "null" instead of throwing, so the wait just continues.
     */
    private static void awaitMessage(String message) throws Exception {
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
    }

    @Test
    public void anEmployeeRequestsALeaveAndFollowsItAsPending() throws Exception {
        Fragment form = fromMenu("1005", 0);
        assertEquals(activity.getString(R.string.request_vac), text(activity.findViewById(R.id.toolbar), R.id.nav_title));
        Spinner types = form.getView().findViewById(R.id.vacations_types);
        // The selections by index below need all eight leave types loaded, so the wait checks the
        // count and not just that an adapter exists.
        Backend.await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 8);
        // Type 3 hides the end date field and type 0 shows it again, so the test checks the layout
        // follows the type in both directions.
        types.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, form.getView().findViewById(R.id.to_date_layout).getVisibility());
        types.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.to_date_layout).getVisibility());

        ((EditText) form.getView().findViewById(R.id.phone_edit_text)).setText("99887766");
        // Sends the request; the wait succeeds only once the backend's success message is shown in
        // a dialog.
        click(form.getView().findViewById(R.id.next_button));
        awaitMessage("Your leave request was sent for approval");

        // Going back returns to the attendance screen, whose menu row 1 opens the follow list; the
        // top() call on the next line idles the click's transaction.
        activity.onBackPressed();
        RecyclerView menu = top().getChildFragmentManager().findFragmentById(R.id.absence_container).getView().findViewById(R.id.recylce_view);
        menu.getChildAt(1).performClick();
        RecyclerView requests = top().getView().findViewById(R.id.recylce_view);
        // Two rows are expected once loaded; the assertions take the second one as the request
        // just sent, shown as pending.
        Backend.await(() -> requests.getChildCount() == 2);
        assertEquals("Annual leave", text(requests.getChildAt(1), R.id.title_text_view));
        assertEquals(activity.getString(R.string.pending_name), text(requests.getChildAt(1), R.id.status_text_view));
    }

    @Test
    public void followShowsEachRequestsStatusAndItsStartAndEnd() throws Exception {
        Fragment follow = fromMenu("1002", 1);
        RecyclerView requests = follow.getView().findViewById(R.id.recylce_view);
        // Employee 1002's follow list is expected to hold three requests, whose statuses read
        // accepted, refused and pending in that order.
        Backend.await(() -> requests.getChildCount() == 3);
        // The first row's text is built with day(), so it passes on any run date: from forty days
        // ago to thirty-six days ago.
        assertEquals("From " + day(-40) + " to " + day(-36), text(requests.getChildAt(0), R.id.date_text_view));
        assertEquals(activity.getString(R.string.accept), text(requests.getChildAt(0), R.id.status_text_view));
        assertEquals(activity.getString(R.string.refuse), text(requests.getChildAt(1), R.id.status_text_view));
        assertEquals(activity.getString(R.string.pending_name), text(requests.getChildAt(2), R.id.status_text_view));
    }

    @Test
    public void aManagerRefusesOneRequestApprovesTheRestAndTheEmployeeSeesBoth() throws Exception {
        // Manager 1003's menu row 2 opens the confirm screen of pending team requests.
        Fragment confirm = fromMenu("1003", 2);
        assertTrue(confirm instanceof ConfirmEmployeeVacationFragment);
        RecyclerView pending = confirm.getView().findViewById(R.id.recylce_view);
        Backend.await(() -> pending.getChildCount() >= 2);
        // Selects every row titled Hajj leave; the count check after refusing expects exactly one
        // row to leave the list.
        for (int i = 0; i < pending.getChildCount(); i++) {
            if (text(pending.getChildAt(i), R.id.job_title).equals("Hajj leave")) {
                pending.getChildAt(i).performClick();
            }
        }
        // Taken before refusing so the list can be checked to have shrunk by one.
        int count = pending.getAdapter().getItemCount();
        click(confirm.getView().findViewById(R.id.refuse_btn));
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        // The answer dialog shows its text in its own text_view, not as a dialog message, so it is
        // read from the view.
        assertEquals("The leave requests were refused", ((TextView) answer.findViewById(R.id.text_view)).getText().toString());
        answer.findViewById(R.id.cancel_buttonn).performClick();
        assertEquals(count - 1, pending.getAdapter().getItemCount());

        // Selects all remaining rows and approves them.
        click(confirm.getView().findViewById(R.id.select_all_btn));
        click(confirm.getView().findViewById(R.id.approve_btn));
        // The refusal dialog stays the latest until approval opens a new one, so the wait is for a
        // dialog other than answer.
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != answer);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel_buttonn).performClick();
        // With no request left the screen closes and the attendance screen shows again.
        assertTrue(top() instanceof AbsenceFragment);
        assertEquals("Attendance", text(activity.findViewById(R.id.toolbar), R.id.nav_title));

        // Employee 1004's follow list is expected to show one accepted and one refused request
        // after the manager's two actions.
        Fragment follow = fromMenu("1004", 1);
        RecyclerView requests = follow.getView().findViewById(R.id.recylce_view);
        Backend.await(() -> requests.getChildCount() == 3);
        assertEquals(activity.getString(R.string.accept), text(requests.getChildAt(1), R.id.status_text_view));
        assertEquals(activity.getString(R.string.refuse), text(requests.getChildAt(2), R.id.status_text_view));
    }

    @Test
    public void aLeaveEndingBeforeItStartsIsRefusedWithTheBackendsMessage() throws Exception {
        Fragment form = fromMenu("1001", 0);
        Spinner types = form.getView().findViewById(R.id.vacations_types);
        Backend.await(() -> types.getAdapter() != null && types.getAdapter().getCount() > 0);
        // Start five days ahead, end two days ahead: an end three days before the start.
        pick(R.id.from_date_text_view, form, 5);
        // The end picker's minimum keeps a user from this; the backend refuses it all the same.
        pick(R.id.to_date_text_view, form, 2);
        click(form.getView().findViewById(R.id.next_button));
        // The message is expected to come from the backend's reply, not from a check in the form.
        awaitMessage("The end of the leave is before its start");
    }

    @Test
    public void thePickedDatesStayShownWhenTheLeaveTypeChanges() throws Exception {
        Fragment form = fromMenu("1002", 0);
        Spinner types = form.getView().findViewById(R.id.vacations_types);
        // Waits for all eight types so that index 2 exists below.
        Backend.await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 8);
        pick(R.id.from_date_text_view, form, 5);
        pick(R.id.to_date_text_view, form, 8);
        // Changing the type must not clear or reformat the dates picked before it.
        types.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown(5), text(form.getView(), R.id.from_date_text_view));
        assertEquals(shown(8), text(form.getView(), R.id.to_date_text_view));
        // The end picker still starts at the picked start day.
        click(form.getView().findViewById(R.id.to_date_text_view));
        Calendar start = Calendar.getInstance();
        // shown() drops the time, so parsing it back gives midnight of the start day in the
        // default time zone. The picker's minimum is expected to be exactly that instant.
        start.setTime(new SimpleDateFormat("dd MMM yyyy", new Locale("ar")).parse(shown(5)));
        assertEquals(start.getTimeInMillis(), ((DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog()).getDatePicker().getMinDate());
    }

    @Test
    public void aReusedFollowRowOfAnUnknownStatusShowsNoEarlierStatus() throws Exception {
        Fragment follow = fromMenu("1002", 1);
        RecyclerView requests = follow.getView().findViewById(R.id.recylce_view);
        // Waits for the three loaded rows before adding a fourth request straight to the adaptor.
        Backend.await(() -> requests.getChildCount() == 3);
        FollowVacationsAdaptor adaptor = (FollowVacationsAdaptor) requests.getAdapter();
        // The added request has a status string that, by the test's name, the adaptor has no text
        // for.
        adaptor.add(new Gson().fromJson("{\"leavetypename\": \"Study leave\", \"startdate\": \"" + day(30)
                + "\", \"enddate\": \"" + day(40) + "\", \"status\": \"تم الإلغاء\"}", FollowVacationsModel.class));
        // Scrolling hands the holder of the approved request to the new row.
        FollowVacationsAdaptor.EmployeeViewHolder holder = (FollowVacationsAdaptor.EmployeeViewHolder) requests.findViewHolderForAdapterPosition(0);
        // Binds the new position 3 into the holder that showed position 0, the accepted request.
        // Its status text must be replaced by an empty one, not left as accepted.
        adaptor.bindViewHolder(holder, 3);
        assertEquals("Study leave", text(holder.itemView, R.id.title_text_view));
        assertEquals("", text(holder.itemView, R.id.status_text_view));
    }

    @Test
    public void aTeamMembersReusedLeaveRowsShowTheirOwnStatusOrButtons() throws Exception {
        // Opens the team screen as employee 1003, with the extras passed to EmployeeScreens.open.
        TeamWorkFragment team = EmployeeScreens.open(activity, new TeamWorkFragment(), "Employee window",
                "EmployeeLoginModel", EmployeeScreens.login("1003"), "organizationname", "", "organizationunitid", "", "isSuperVisor", "-");
        RecyclerView employees = team.getView().findViewById(R.id.recylce_view);
        // Two team members are expected; clicking the second opens that member's leave rows.
        Backend.await(() -> employees.getChildCount() == 2);
        click(employees.getChildAt(1));
        RecyclerView rows = top().getView().findViewById(R.id.recylce_view);
        EmployeeVacationDetailsAdaptor adaptor = (EmployeeVacationDetailsAdaptor) rows.getAdapter();
        // Row 0 is pending, row 1 accepted: scrolling hands each one's holder to the other row.
        EmployeeVacationDetailsAdaptor.EmployeeViewHolder pending = (EmployeeVacationDetailsAdaptor.EmployeeViewHolder) rows.findViewHolderForAdapterPosition(0);
        EmployeeVacationDetailsAdaptor.EmployeeViewHolder accepted = (EmployeeVacationDetailsAdaptor.EmployeeViewHolder) rows.findViewHolderForAdapterPosition(1);
        // The two holders swap rows.
        adaptor.bindViewHolder(pending, 1);
        adaptor.bindViewHolder(accepted, 0);
        // The holder that showed the pending row now shows the accepted one, so its status text
        // must be visible and read accepted.
        assertEquals(View.VISIBLE, pending.itemView.findViewById(R.id.status_text_view).getVisibility());
        assertEquals(activity.getString(R.string.accept), text(pending.itemView, R.id.status_text_view));
        // The holder that showed the accepted row now shows the pending one, so its status layout
        // must be visible again.
        assertEquals(View.VISIBLE, accepted.itemView.findViewById(R.id.status_layout).getVisibility());
    }

    @Test
    public void offlineTheLeaveScreensDoNotStayBusy() throws Exception {
        EmployeeRequestsFragment summary = EmployeeScreens.open(activity, new EmployeeRequestsFragment(), "My job card",
                "EmployeeLoginModel", EmployeeScreens.login("1001"));
        RecyclerView sections = summary.getView().findViewById(R.id.recylce_view);
        // The job card summary is expected to list two sections once loaded; it stays under the
        // leave screens opened next.
        Backend.await(() -> sections.getChildCount() == 2);
        // The director's team request loads; then the connection drops.
        Fragment confirm = fromMenu("1001", 2);
        RecyclerView pending = confirm.getView().findViewById(R.id.recylce_view);
        Backend.await(() -> pending.getChildCount() >= 1);
        // Selects the first pending request, so approve and refuse have something to send once the
        // connection is down.
        click(pending.getChildAt(0));
        Backend.offline();
        // Each action below runs with the backend offline; after each, no progress dialog may
        // still be showing.
        click(confirm.getView().findViewById(R.id.approve_btn));
        assertFalse(Backend.progressShowing());
        click(confirm.getView().findViewById(R.id.refuse_btn));
        assertFalse(Backend.progressShowing());

        // Back to the attendance screen; menu row 2 reopens the confirm screen, which must not
        // stay busy while its load fails.
        activity.onBackPressed();
        RecyclerView menu = top().getChildFragmentManager().findFragmentById(R.id.absence_container).getView().findViewById(R.id.recylce_view);
        click(menu.getChildAt(2));
        assertFalse(Backend.progressShowing());

        activity.onBackPressed();
        // Row 0 opens the request form offline, and pressing next there must also leave no
        // progress dialog.
        click(menu.getChildAt(0));
        assertFalse(Backend.progressShowing());
        click(top().getView().findViewById(R.id.next_button));
        assertFalse(Backend.progressShowing());

        // Two backs leave the form and the attendance screen, returning to the job card summary,
        // whose second month section also loads.
        activity.onBackPressed();
        activity.onBackPressed();
        click(summary.getView().findViewById(R.id.second_month_layout));
        assertFalse(Backend.progressShowing());
    }
}
