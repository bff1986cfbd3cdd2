/*
 * Robolectric tests cover the my-appointments flow. A civil ID is searched, its list of
 * appointments loads, and a row opens its details with the QR code, cancel, calendar and download
 * actions. Native graphics mode gives real bitmaps, so the QR image can be read back with
 * Screens.qrCode. setUp opens the screen from the menu. The helpers then wait on the Backend for
 * exact row counts or a status text and inspect the intents, toasts, dialogs and content resolver
 * inserts the app produces.
 */
package com.solbetec.appointments.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.appointments.Backend;
import com.solbetec.appointments.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;

import static com.solbetec.appointments.ui.main.Screens.await;
import static com.solbetec.appointments.ui.main.Screens.click;
import static com.solbetec.appointments.ui.main.Screens.top;
import static com.solbetec.appointments.ui.main.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyAppointmentsTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each test starts on the civil ID form, opened from the menu.
        shadowOf(activity).clickMenuItem(R.id.menu_my_appointments);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Searches a civil ID and waits for its list of appointments. */
    private RecyclerView search(String civilId, int rows) throws Exception {
        type(activity, R.id.civil_id_edit_text, civilId);
        click(activity, R.id.next_button);
        // The search changes the top screen, so Screens.await waits for the list to appear there.
        RecyclerView list = await(activity, R.id.times_recylce_view);
        // The count must match exactly, so a partial list or a list with extra rows keeps the wait
        // going.
        Backend.await(() -> list.getChildCount() == rows);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens a row's details and waits for them. */
    private void open(RecyclerView list, int row, String status) throws Exception {
        list.getChildAt(row).performClick();
        TextView statusText = await(activity, R.id.status_text_view);
        // The wait ends when the status text equals the expected status, which marks the details
        // as loaded.
        Backend.await(() -> statusText.getText().toString().equals(status));
    }

    /** How many times a dialog of this activity was shown (each showing of a progress counts). */
    private long dialogsShown() {
        // A dialog's context wraps the context it was built with, so its base context is compared
        // with the activity to keep only this activity's dialogs.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> ((ContextWrapper) dialog.getContext()).getBaseContext() == activity).count();
    }

    /** The calendar insert the app started: at 9 o'clock, not all day, once. Returns its start. */
    private Calendar assertInsertedOnceAtNine() {
        // Takes the next started intent and so removes it. Callers that peek first leave it in
        // place for this call.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(9, begin.get(Calendar.HOUR_OF_DAY));
        // The default of true makes a missing all-day extra fail the check.
        assertFalse(intent.getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true));
        String rule = intent.getStringExtra(CalendarContract.Events.RRULE);
        // A null rule means no recurrence. A rule that is given must limit the event with COUNT=1.
        // The rule is the failure message.
        assertTrue(rule, rule == null || rule.contains("COUNT=1"));
        return begin;
    }

    @Test
    public void aCivilIdListsItsAppointments() throws Exception {
        RecyclerView list = search("278112012344", 2);
        assertEquals("Zakat calculation advice", text(list.getChildAt(0), R.id.title_text_view));
        assertEquals("Hajj registration review", text(list.getChildAt(1), R.id.title_text_view));
        // Rows come in the backend's order, and the second row's status background must be exactly
        // the parsed colour.
        assertEquals(Color.parseColor("#388E3C"), ((ColorDrawable) list.getChildAt(1).findViewById(R.id.status_layout).getBackground()).getColor());
    }

    @Test
    public void aCivilIdWithoutAppointmentsIsTold() throws Exception {
        type(activity, R.id.civil_id_edit_text, "295070712346");
        click(activity, R.id.next_button);
        // An ID with no appointments gets an alert with the matching message instead of a list.
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(activity.getString(R.string.no_appointment_for_civil_id), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aNewAppointmentShowsItsDetailsAndQrCode() throws Exception {
        open(search("278112012344", 2), 0, activity.getString(R.string.new_appointment));
        // The details fields come from the first appointment of the search.
        assertEquals("Bringing the company accounts", text(top(activity), R.id.marks_text_view));
        assertEquals("99887766", text(top(activity), R.id.phone_text_view));
        ImageView qrCode = top(activity).findViewById(R.id.image_view);
        // The QR image is decoded back to text, which must equal the expected link exactly.
        assertEquals("https://visits.ministry.example/Home/SubmitSecurityRegister/1",
                Screens.qrCode(((BitmapDrawable) qrCode.getDrawable()).getBitmap()).getText());
        // A new appointment still offers the cancel button.
        assertEquals(View.VISIBLE, top(activity).findViewById(R.id.cancel_button).getVisibility());
    }

    @Test
    public void cancellingReturnsToTheListShowingItCancelled() throws Exception {
        // A list left with back, then searched again: only the list on screen reloads.
        search("288121212347", 1);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        open(search("288121212347", 1), 0, activity.getString(R.string.new_appointment));
        click(activity, R.id.cancel_button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The count is taken once the confirmation dialog is showing, so only the dialogs shown
        // after confirming add to the total.
        long shown = dialogsShown();
        // cancel_buttonn is the dialog's own button that confirms the cancellation.
        dialog.findViewById(R.id.cancel_buttonn).performClick();

        Backend.await(() -> activity.getString(R.string.appointment_cancel).equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = await(activity, R.id.times_recylce_view);
        // The reloaded row shows the cancellation once its calendar button is disabled, so the
        // wait checks both the row count and that state.
        Backend.await(() -> list.getChildCount() == 1 && !list.getChildAt(0).findViewById(R.id.add_calender).isEnabled());
        // The cancelled row's status background turns to another exact colour.
        assertEquals(Color.parseColor("#D32F2F"), ((ColorDrawable) list.getChildAt(0).findViewById(R.id.status_layout).getBackground()).getColor());
        // The title is back to the list's title.
        assertEquals(activity.getString(R.string.reserved), ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
        // Two progress dialogs: the cancellation's and the reload's; the list left earlier loads nothing.
        assertEquals(shown + 2, dialogsShown());
    }

    @Test
    public void addToCalendarFiresTheInsertIntentAtTheAppointmentsTime() throws Exception {
        // The list row's own calendar button starts the insert without opening the details.
        search("278112012344", 2).getChildAt(0).findViewById(R.id.add_calender).performClick();
        // Peeking leaves the intent for assertInsertedOnceAtNine to take.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        assertEquals("Zakat calculation advice", intent.getStringExtra(CalendarContract.Events.DESCRIPTION));
        // The expected day is three days from now, compared by day of year only.
        assertEquals(LocalDate.now().plusDays(3).getDayOfYear(), assertInsertedOnceAtNine().get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void addToCalendarFromTheDetailsKeepsTheHourAndOccursOnce() throws Exception {
        // Calendar permissions are granted before the calendar button on the details screen is
        // used.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        open(search("278112012344", 2), 0, activity.getString(R.string.new_appointment));
        click(activity, R.id.add_to_calender);
        // The details path must keep the nine o'clock start and the single occurrence, as the list
        // path does.
        assertInsertedOnceAtNine();
    }

    @Test
    public void downloadWritesTheQrCodeToTheGallery() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        open(search("278112012344", 2), 0, activity.getString(R.string.new_appointment));
        click(activity, R.id.download_button);
        assertEquals(activity.getString(R.string.qr_code_saved), ShadowToast.getTextOfLatestToast());
        // The first insert the shadow content resolver recorded is the saved image. It goes to the
        // external images collection as a PNG.
        ShadowContentResolver.InsertStatement insert = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("image/png", insert.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
    }

    @Test
    public void offlineTheAppointmentScreensDoNotStayBusy() throws Exception {
        RecyclerView list = search("278112012344", 2);
        open(list, 0, activity.getString(R.string.new_appointment));
        // From here on the backend is offline, and each action must end with no progress dialog
        // showing.
        Backend.offline();
        click(activity, R.id.cancel_button);
        // Confirming the cancellation starts a request while offline.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel_buttonn).performClick();
        assertFalse(Backend.progressShowing());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the list, the second row's details are requested offline.
        list.getChildAt(1).performClick();
        assertFalse(Backend.progressShowing());

        activity.onBackPressed();
        // The two backs return to the civil ID form, where next starts another search offline.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.next_button);
        assertFalse(Backend.progressShowing());
    }
}
