/*
 * Robolectric tests drive the employee window of MainActivity against the test Backend. Each test
 * starts the backend and a fresh activity, opens the window from the menu and logs in through its
 * form. The private helpers find the screen on top through the activity's fragment-tag stack, and
 * clicks drain the main looper so that posted work has run before the next assertion. The helpers
 * build on each other: logIn opens the window and waits for the services screen, and openRequests
 * goes on through the role card to the requests screen. The tests check stored user data, offline
 * behaviour, fingerprint re-login, service lists, the job card, the monthly summary and the HR
 * document.
 */
package com.solbetec.appointments.ui.main;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.appointments.Backend;
import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.ui.main.absence.AbsenceFragment;
import com.solbetec.appointments.ui.main.employeeRequests.EmployeeRequestsFragment;
import com.solbetec.appointments.ui.main.employeeRoles.EmployeeRolesFragment;
import com.solbetec.appointments.ui.main.employees.EmployeeFragment;
import com.solbetec.appointments.ui.main.homeEmployee.HomeEmployeeFragment;
import com.solbetec.appointments.ui.main.pdfDetails.BookDetailsActivity;
import com.solbetec.appointments.ui.main.teamWork.TeamWorkFragment;
import com.solbetec.appointments.ui.main.web.WebViewFragment;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmployeeWindowTest {

    private MainActivity activity;

    /**
     * Each test gets a freshly started Backend and a new MainActivity taken through its whole
     * setup lifecycle.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Finds the fragment whose tag is on top of the activity's fragment stack. It returns null
     * when no fragment carries that tag, and callers then fail on getView.
     */
    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek());
    }

    /**
     * Searches only the top fragment's view, so it must be called after navigation has settled. A
     * view that belongs to an earlier screen is not found.
     */
    private <T extends View> T view(int id) {
        return top().getView().findViewById(id);
    }

    /**
     * Idling the main looper runs the work the click posted, such as fragment transactions, before
     * the caller inspects the screen.
     */
    private void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicking the menu item and then idling leaves the login form on top.
     */
    private void openWindow() {
        shadowOf(activity).clickMenuItem(R.id.menu_employee_window);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The Backend.await condition is the services screen being on top, so callers can use the
     * employee screens right after this returns. A refused login leaves the form on top, and the
     * condition does not hold.
     */
    private void logIn(String userName, String password) throws Exception {
        openWindow();
        ((EditText) view(R.id.name_edit_text)).setText(userName);
        ((EditText) view(R.id.password_edit_text)).setText(password);
        click(R.id.login_btn);
        Backend.await(() -> top() instanceof EmployeeFragment);
    }

    /**
     * Goes from the services screen to the role card, taps the first role to reach the requests
     * screen, and returns that screen's list once it has at least one row.
     */
    private RecyclerView openRequests(String userName, String password) throws Exception {
        logIn(userName, password);
        click(R.id.home_employee_btn);
        RecyclerView roles = view(R.id.times_recylce_view);
        // The looper is idled before getChildAt so the RecyclerView has laid out its rows. Without
        // it the first child can be null.
        shadowOf(Looper.getMainLooper()).idle();
        roles.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top() instanceof EmployeeRequestsFragment);
        RecyclerView rows = view(R.id.recylce_view);
        // The rows arrive from the backend after the screen opens, so the list is awaited rather
        // than read at once.
        Backend.await(() -> rows.getChildCount() > 0);
        return rows;
    }

    @Test
    public void anEmployeeLogsInAndHisNamesAreStored() throws Exception {
        openWindow();
        assertEquals(activity.getString(R.string.employee_window), ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
        // Before any login no credential pair is stored, so the fingerprint entry is hidden.
        assertEquals(View.GONE, view(R.id.fingerprint_image).getVisibility());
        // With both fields empty the login is refused on the form itself, and the error is set on
        // the name field.
        click(R.id.login_btn);
        assertEquals(activity.getString(R.string.email_error), ((EditText) view(R.id.name_edit_text)).getError().toString());

        logIn("employee", "Emp@2026");
        DataManager dataManager = ((MvpApp) activity.getApplication()).getDataManager();
        // The stored user name carries a prefix before the typed name, and the getter named for an
        // email returns the employee's display name.
        assertEquals("AWQAF\\employee", dataManager.getUsernameLawyer());
        assertEquals("Yousef Al-Rashidi", dataManager.getEmailLawyer());
    }

    @Test
    public void offlineTheServicesAndTheLoginDoNotStayBusy() throws Exception {
        openWindow();
        ((EditText) view(R.id.name_edit_text)).setText("manager");
        ((EditText) view(R.id.password_edit_text)).setText("Man@2026");
        // The connection drops while the login's answer is on its way: the services screen opens.
        view(R.id.login_btn).performClick();
        Backend.offline();
        Backend.await(() -> top() instanceof EmployeeFragment);
        // No progress dialog may remain once the services screen is up, even though the backend is
        // now offline.
        assertFalse(Backend.progressShowing());

        // Back returns to the login form. A second login attempt made offline must leave the form
        // on top with no progress dialog.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.login_btn);
        assertTrue(top() instanceof HomeEmployeeFragment);
        assertFalse(Backend.progressShowing());
    }

    @Test
    public void aWrongPasswordShowsTheErrorDialog() throws Exception {
        openWindow();
        ((EditText) view(R.id.name_edit_text)).setText("clerk");
        ((EditText) view(R.id.password_edit_text)).setText("Emp@2026");
        // The user name is known, but the password belongs to another account, so the login is
        // refused.
        click(R.id.login_btn);
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // A refused login leaves the login form on top.
        assertTrue(top() instanceof HomeEmployeeFragment);
    }

    @Test
    public void theFingerprintLogsInAgainWithTheStoredPair() throws Exception {
        // This first login, made with a password, stores the credential pair that the fingerprint
        // path reuses.
        logIn("supervisor", "Sup@2026");
        // The two backs leave the services screen and then the login form, which returns to home.
        activity.onBackPressed();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        openWindow();
        // With a pair stored, the fingerprint entry is now visible.
        assertEquals(View.VISIBLE, view(R.id.fingerprint_image).getVisibility());
        click(R.id.fingerprint_image);
        // No reader here: answer the prompt's callback as a recognised finger would.
        Method clientCallback = BiometricViewModel.class.getDeclaredMethod("getClientCallback");
        // getClientCallback is not public, so reflection opens it. ViewModelProvider on the
        // activity returns the view model instance the prompt used. Passing null as the result
        // means the app's callback has to succeed without reading it.
        clientCallback.setAccessible(true);
        ((BiometricPrompt.AuthenticationCallback) clientCallback.invoke(
                new ViewModelProvider(activity).get(BiometricViewModel.class))).onAuthenticationSucceeded(null);
        // Success is the services screen, reached with the stored pair and no typed input.
        Backend.await(() -> top() instanceof EmployeeFragment);
    }

    @Test
    public void theEmployeeServicesAreTheNonPublicOnes() throws Exception {
        logIn("clerk", "Clk@2026");
        RecyclerView list = view(R.id.recylce_view);
        Backend.await(() -> list.getChildCount() > 0);
        // rowTexts joins the texts of the rows laid out so far, so the checks cover only those
        // rows.
        String rows = MainActivityTest.rowTexts(list);
        // The list must hold an employee-only service and not hold a public one, the reverse of
        // the home list check in MainActivityTest.
        assertTrue(rows, rows.contains("Staff attendance portal"));
        assertFalse(rows, rows.contains("Hajj registration"));
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a service opens it inside the app as a WebViewFragment.
        assertTrue(top() instanceof WebViewFragment);
    }

    @Test
    public void theJobCardShowsTheAssignment() throws Exception {
        logIn("director", "Dir@2026");
        click(R.id.home_employee_btn);
        // The role card is a screen of its own, with its own navigation title.
        assertTrue(top() instanceof EmployeeRolesFragment);
        assertEquals(activity.getString(R.string.hrm), ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
        // The greeting is the hello string followed directly by the name; this check adds no
        // separator.
        assertEquals(activity.getString(R.string.hello) + "Khaled Al-Mutairi", ((TextView) view(R.id.name_text_view)).getText().toString());
        RecyclerView roles = view(R.id.times_recylce_view);
        // The looper is idled before the rows are read so the RecyclerView has its children.
        shadowOf(Looper.getMainLooper()).idle();
        View row = roles.getChildAt(0);
        assertEquals("Director of human resources", ((TextView) row.findViewById(R.id.role_text_view)).getText().toString());
        // The label and the number are joined with a single space.
        assertEquals(activity.getString(R.string.basma_no) + " F1001", ((TextView) row.findViewById(R.id.basma_text_view)).getText().toString());
        assertEquals("Human resources - services", ((TextView) row.findViewById(R.id.morakba_text_view)).getText().toString());
    }

    @Test
    public void theMonthlySummaryCountsTheMonthsLeaveDays() throws Exception {
        // Nasser (1005) has no attendance records and one approved leave, 5 and 4 days ago.
        RecyclerView rows = openRequests("clerk", "Clk@2026");
        // thisMonth counts how many of the two leave days, four and five days ago, fall in the
        // current month. On the 10th both do (2). On the 5th only the day four days ago does (1).
        // On the 3rd neither does (0).
        int thisMonth = 0;
        for (int daysAgo = 4; daysAgo <= 5; daysAgo++) {
            thisMonth += LocalDate.now().minusDays(daysAgo).getMonth() == LocalDate.now().getMonth() ? 1 : 0;
        }
        // No attendance records means zero late minutes.
        assertEquals("0", ((TextView) view(R.id.minute_late_text_view)).getText().toString());
        assertEquals(String.valueOf(thisMonth), ((TextView) view(R.id.vacation_text_view)).getText().toString());
        // The one approved leave gives exactly one request row.
        assertEquals(1, rows.getChildCount());

        click(R.id.second_month_layout);
        // Switching to the second month reloads the summary, and the wait treats a dash as the
        // placeholder shown before its numbers arrive.
        Backend.await(() -> !"-".equals(((TextView) view(R.id.vacation_text_view)).getText().toString()));
        // The other month holds the leave days that this month does not, 2 - thisMonth: 0 on the
        // 10th and 2 on the 3rd.
        assertEquals(String.valueOf(2 - thisMonth), ((TextView) view(R.id.vacation_text_view)).getText().toString());

        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The leave row opens an AbsenceFragment.
        assertTrue(top() instanceof AbsenceFragment);
    }

    @Test
    public void aManagerReachesHisTeam() throws Exception {
        RecyclerView rows = openRequests("manager", "Man@2026");
        // A manager's list is awaited at exactly two rows before the second row is used.
        Backend.await(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second row leads to the team screen.
        assertTrue(top() instanceof TeamWorkFragment);
    }

    @Test
    public void theHrDocumentIsFetchedAndShown() throws Exception {
        openRequests("employee", "Emp@2026");
        // The floating button on the requests screen starts BookDetailsActivity rather than
        // pushing a fragment.
        click(R.id.fab);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), started.getComponent().getClassName());

        // Robolectric records a started activity without launching it, so the activity is built
        // here from the captured intent.
        BookDetailsActivity document = Robolectric.buildActivity(BookDetailsActivity.class, started).setup().get();
        // BookDetailsActivity fetches the document and then starts a viewer. The wait peeks for
        // that start, so the intent is still there to be taken below.
        Backend.await(() -> shadowOf(document).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(document).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The last path segment of the viewer's data names a file in the cache directory of
        // BookDetailsActivity. PDFBox loads that file, and its text must contain the employee's
        // name.
        try (PDDocument pdf = PDDocument.load(new File(document.getCacheDir(), viewer.getData().getLastPathSegment()))) {
            assertTrue(new PDFTextStripper().getText(pdf).contains("Yousef Al-Rashidi"));
        }
        // After handing the file to the viewer, the activity finishes itself.
        assertTrue(document.isFinishing());
    }
}
