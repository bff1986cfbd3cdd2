/*
 * Robolectric tests cover the security desk. A staff login opens the QR scanner, a scanned code
 * opens the appointment's details, and confirming marks the appointment attended and signals the
 * scanner to restart. No camera runs, so the tests hand ScanAppointmentFragment.handleResult a
 * zxing Result. The Result is either decoded from the QR image the backend stores for an
 * appointment or built by hand. ApiClient is called directly to read backend state, and reflection
 * on LocalBroadcastManager counts the receivers of the restart action.
 */
package com.solbetec.appointments.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.solbetec.appointments.Backend;
import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.network.ApiClient;
import com.solbetec.appointments.ui.main.scanAppointment.ScanAppointmentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.solbetec.appointments.ui.main.Screens.await;
import static com.solbetec.appointments.ui.main.Screens.click;
import static com.solbetec.appointments.ui.main.Screens.top;
import static com.solbetec.appointments.ui.main.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecurityDeskTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The camera permission is granted before the scanner's menu entry is opened.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(activity).clickMenuItem(R.id.menu_qr_scanner);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses one fixed staff user name; only the password varies.
     */
    private void login(String password) {
        type(activity, R.id.name_edit_text, "gate.officer");
        type(activity, R.id.password_edit_text, password);
        click(activity, R.id.login_btn);
    }

    private static String status(String appointmentId) {
        // Reads the status straight from the backend through ApiClient, blocking on the first
        // emission, whatever the screen shows.
        return ApiClient.getInstance().getAppointmentDetails(appointmentId).blockingFirst().body().getData().getAppointmentStatusName();
    }

    /** Logs in, hands the scanner what the camera would read from the appointment's QR code, and waits for its details. */
    private void scan(String appointmentId) throws Exception {
        login("Gate#2031");
        await(activity, R.id.content_frame);
        // The backend holds the QR code as a Base64 PNG. It is decoded to a bitmap and read back
        // to text, as the camera would read it.
        byte[] png = Base64.decode(ApiClient.getInstance().getAppointmentDetails(appointmentId).blockingFirst().body().getData().getQrCode(), Base64.DEFAULT);
        scanner().handleResult(Screens.qrCode(BitmapFactory.decodeByteArray(png, 0, png.length)));
        // The details screen is ready once the confirm button is on top.
        await(activity, R.id.confirm_button);
    }

    private ScanAppointmentFragment scanner() {
        // The cast fails if a screen other than the scanner is on top.
        return (ScanAppointmentFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek());
    }

    /** How many receivers listen for the restart that a confirmation sends ("custom-event-back"). */
    private int restartListeners() throws Exception {
        // mActions is LocalBroadcastManager's private map from an action to its receiver records,
        // reached through reflection.
        Field actions = LocalBroadcastManager.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        List<?> receivers = (List<?>) ((Map<?, ?>) actions.get(LocalBroadcastManager.getInstance(activity))).get("custom-event-back");
        // No entry for the action counts as zero listeners.
        return receivers == null ? 0 : receivers.size();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void staffLoginStoresTheTokenAndOpensTheScanner() throws Exception {
        login("Gate#2031");
        await(activity, R.id.content_frame);
        // A successful login stores a token in the DataManager.
        assertNotNull(((MvpApp) activity.getApplication()).getDataManager().getToken());
        assertEquals(activity.getString(R.string.qr_code), ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        login("wrong");
        Backend.await(() -> activity.getString(R.string.unathorize_user).equals(ShadowToast.getTextOfLatestToast()));
        // A refused login shows the unauthorized toast and leaves two entries on the stack, so the
        // login form stays open.
        assertEquals(2, activity.getFragmentStack().size());
    }

    @Test
    public void aBookingsQrCodeOpensTheAppointment() throws Exception {
        scan("1");
        // The details show the civil ID, the service and the status of the scanned appointment.
        assertEquals("278112012344", text(top(activity), R.id.civil_id_text_view));
        assertEquals("Zakat calculation advice", text(top(activity), R.id.service_text_view));
        assertEquals(activity.getString(R.string.new_appointment), text(top(activity), R.id.status_text_view));
    }

    @Test
    public void confirmingMarksTheAppointmentAttendedAndRestartsTheScanner() throws Exception {
        scan("5");
        List<String> restarts = new ArrayList<>();
        // The receiver is registered after the scan, so only the broadcasts sent from the
        // confirmation onwards are collected.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                restarts.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter("custom-event-back"));
        click(activity, R.id.confirm_button);
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.confirm_appointment), shadowOf(dialog).getMessage().toString());
        // The backend already records the appointment as attended when the dialog appears, before
        // OK is pressed.
        assertEquals("ATTENDED", status("5"));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing OK sends exactly one restart broadcast, and its message extra is OK.
        assertEquals("[OK]", restarts.toString());
    }

    @Test
    public void anotherQrCodeIsNotValidAndScanningStartsAgain() throws Exception {
        login("Gate#2031");
        await(activity, R.id.content_frame);
        // A QR code that is not an appointment link.
        scanner().handleResult(new Result("https://example.com/some-page", null, null, BarcodeFormat.QR_CODE));
        assertNotValidAndOkClosesIt();
    }

    @Test
    public void anUnknownAppointmentsQrCodeIsNotValidAndScanningStartsAgain() throws Exception {
        login("Gate#2031");
        await(activity, R.id.content_frame);
        // An appointment link whose ID the backend does not know is refused as well.
        scanner().handleResult(new Result("https://visits.ministry.example/Home/SubmitSecurityRegister/99", null, null, BarcodeFormat.QR_CODE));
        assertNotValidAndOkClosesIt();
    }

    /** The not-valid dialog shows (after the backend's answer, if any) and its OK closes it. */
    private void assertNotValidAndOkClosesIt() throws InterruptedException {
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.not_valid_qr), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void leavingTheScannerStopsItsRestartListener() throws Exception {
        login("Gate#2031");
        await(activity, R.id.content_frame);
        int listening = restartListeners();
        // The open scanner must have registered at least one restart receiver.
        assertTrue(listening > 0);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the scanner removes exactly one receiver.
        assertEquals(listening - 1, restartListeners());
    }

    @Test
    public void leavingTheLoginBeforeItsAnswerLogsNoOneIn() throws Exception {
        type(activity, R.id.name_edit_text, "gate.officer");
        type(activity, R.id.password_edit_text, "Gate#2031");
        // Clicking without idling and then pressing back leaves the login screen before the
        // login's answer is handled.
        top(activity).findViewById(R.id.login_btn).performClick();
        activity.onBackPressed();
        // The sleep gives the backend's answer time to arrive, so the idle that follows runs its
        // callback.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // No token is stored, and only home is left on the stack.
        assertEquals("", ((MvpApp) activity.getApplication()).getDataManager().getToken());
        assertEquals(1, activity.getFragmentStack().size());
    }

    @Test
    public void offlineTheSecurityDeskDoesNotStayBusy() throws Exception {
        scan("1");
        // The rest runs offline: confirming, handing in a known code and logging in must each end
        // with no progress dialog showing.
        Backend.offline();
        click(activity, R.id.confirm_button);
        assertFalse(Backend.progressShowing());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the scanner, a known appointment link is handed in while offline.
        scanner().handleResult(new Result("https://visits.ministry.example/Home/SubmitSecurityRegister/1", null, null, BarcodeFormat.QR_CODE));
        assertFalse(Backend.progressShowing());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the login form, a login is tried offline.
        login("Gate#2031");
        assertFalse(Backend.progressShowing());
    }
}
