/*
 * Drives the booking flow on MainActivity under Robolectric against the backend replacement. setUp
 * opens the booking form from the menu. fillIn types the visitor's fields, waits for the name the
 * backend returns for the civil ID, and runs both pickers by hand, because Robolectric records
 * started activities instead of launching them. The tests then follow the flow to the QR code,
 * check that the data file's second booking and malformed civil IDs stay on the form, and check
 * that no loading dialog stays up offline.
 */
package com.solbetec.appointments.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.appointments.Backend;
import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.departments.DepartmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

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
public class BookingTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Goes through onOptionsItemSelected and openScreen, so the form is second on the fragment
        // stack; the tests' size-2 checks mean nothing was opened on top of it.
        shadowOf(activity).clickMenuItem(R.id.menu_book_appointment);
        // Runs the posted fragment transaction so the form's views exist before any test looks
        // them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the picker the form started (DepartmentActivity or ServiceActivity), picks the first row and hands its result back. */
    private void pickFirst() throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The class comes from the recorded intent, so one helper serves both pickers, and each
        // picker gets the extras the form put in.
        Activity picker = Robolectric.buildActivity(Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class), request.intent).setup().get();
        // Only DepartmentActivity's layout has the recycler view; otherwise this is
        // ServiceActivity's list.
        View list = picker.findViewById(R.id.department_recylce_view) != null ? picker.findViewById(R.id.department_recylce_view) : picker.findViewById(R.id.service_list_view);
        if (list instanceof RecyclerView) {
            // The recycler has rows only once the departments have arrived from the backend.
            Backend.await(() -> ((RecyclerView) list).getChildCount() > 0);
            ((RecyclerView) list).getChildAt(0).performClick();
        } else {
            // The list gets its adapter only after a successful answer from the backend.
            Backend.await(() -> ((ListView) list).getAdapter() != null);
            ((ListView) list).performItemClick(null, 0, 0);
        }
        // Hands the picker's result code and intent to the form, as the platform would on return.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Fills the form for a civil ID of the data file (its name comes back) and picks the Zakat department's first service. */
    private void fillIn(String civilId, String serialNumber, String expectedName) throws Exception {
        type(activity, R.id.civil_id_edit_text, civilId);
        type(activity, R.id.serial_number_edit_text, serialNumber);
        EditText name = top(activity).findViewById(R.id.name_edit_text);
        // The name field is filled from the backend's answer for the civil ID, so this wait also
        // ensures the lookup has finished before the rest is typed.
        Backend.await(() -> name.getText().toString().equals(expectedName));
        type(activity, R.id.email_edit_text, "visitor@example.com");
        type(activity, R.id.phone_edit_text, "99001122");
        click(activity, R.id.department_edit_text);
        pickFirst();
        click(activity, R.id.service_name_edit_text);
        pickFirst();
        assertEquals("Zakat calculation advice", ((TextView) top(activity).findViewById(R.id.service_name_edit_text)).getText().toString());
    }

    /** Fills the form as fillIn does and presses next. */
    private void fillForm(String civilId, String serialNumber, String expectedName) throws Exception {
        fillIn(civilId, serialNumber, expectedName);
        click(activity, R.id.next_button);
    }

    @Test
    public void bookingEndsWithTheQrCodeOfTheBookingsAddress() throws Exception {
        fillForm("285010112358", "AB12345678", "فاطمة علي الصباح");
        RecyclerView times = await(activity, R.id.times_recylce_view);
        Backend.await(() -> times.getChildCount() > 0);
        click(activity, R.id.next_button);
        click(activity, R.id.confirm_button);

        ImageView qrCode = await(activity, R.id.image_view);
        // The top screen is now the result screen, and its arguments hold the id the booking got.
        String id = activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek()).getArguments().getString("appointmentId");
        assertEquals("https://visits.ministry.example/Home/SubmitSecurityRegister/" + id,
                Screens.qrCode(((BitmapDrawable) qrCode.getDrawable()).getBitmap()).getText());
        assertEquals("Zakat department - Zakat calculation advice", ((TextView) top(activity).findViewById(R.id.service_text_view)).getText().toString());
    }

    @Test
    public void aSecondBookingOfTheSameServiceIsRefused() throws Exception {
        fillForm("290031512349", "CD23456789", "خالد ناصر العنزي");
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("You already have an appointment for Zakat calculation advice"));
        // Still two screens, home and the form, so the refusal opened nothing new.
        assertEquals(2, activity.getFragmentStack().size());
    }

    private void assertRefused(String civilId) {
        type(activity, R.id.civil_id_edit_text, civilId);
        type(activity, R.id.serial_number_edit_text, "AB12345678");
        click(activity, R.id.next_button);
        assertEquals(activity.getString(R.string.civil_id_error), ((EditText) top(activity).findViewById(R.id.civil_id_edit_text)).getError());
        assertEquals(View.GONE, top(activity).findViewById(R.id.user_info_layout).getVisibility());
        assertEquals(2, activity.getFragmentStack().size());
    }

    @Test
    public void aMistypedCivilIdShowsItsErrorAndGoesNoFurther() {
        // Differs from the ID accepted in the first test only in its last digit.
        assertRefused("285010112359");
    }

    @Test
    public void aCivilIdWithALetterOrASignShowsItsErrorAndGoesNoFurther() {
        assertRefused("28501011235a");
        assertRefused("+85010112359");
    }

    @Test
    public void offlineTheBookingScreensDoNotStayBusy() throws Exception {
        fillIn("291090912347", "JK56789012", "عبدالله فهد الشمري");
        // The connection drops right after next: the dates screen opens offline.
        top(activity).findViewById(R.id.next_button).performClick();
        // The looper has not run since the click, so the fragment transaction the click committed
        // is still pending, and the dates screen will load with no network.
        Backend.offline();
        await(activity, R.id.times_recylce_view);
        assertFalse(Backend.progressShowing());

        // Back pops the dates screen, so the form is shown again for the next offline attempt.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.next_button);
        assertFalse(Backend.progressShowing());

        type(activity, R.id.serial_number_edit_text, "JK56789012");
        assertFalse(Backend.progressShowing());

        click(activity, R.id.department_edit_text);
        // The department picker is created offline, and its load must not leave the progress
        // dialog showing either.
        Robolectric.buildActivity(DepartmentActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup();
        assertFalse(Backend.progressShowing());
    }
}
