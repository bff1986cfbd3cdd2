/*
 * Starts MainActivity under Robolectric, first seeding a last known network location and granting
 * coarse location when "app.location" is set. It then runs each non-empty step of "app.steps" in
 * order, letting the main looper idle for about 1.5 seconds after each step and then printing the
 * screen. Printing walks the visible text views of the title, the notification button and the
 * fragment on top of the activity's fragment stack. It also prints a newly shown dialog, the
 * latest toast, started activities and the toolbar menu. The lastDialog field keeps one dialog
 * from being printed twice, and toasts and started intents are consumed once printed.
 */
package host;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: runs MainActivity under Robolectric against the backend replacement
 * (started beforehand, see the README) and prints what the screen shows. The "app.steps" setting
 * drives it as a user would, steps separated by ";":
 * menu:TITLE, tap:TEXT (the first visible view showing TEXT), click:ID, type:ID=TEXT, pick:TEXT
 * (the row showing TEXT in the picker the screen started, e.g. a department), ok (the dialog's OK),
 * back. The "app.location" setting (lat,lon) gives the device a location and the
 * location permission. Not a test: Surefire skips it unless it is named with -Dtest=AppHost.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    private MainActivity activity;
    private Dialog lastDialog;

    @Test
    public void run() throws Exception {
        String location = System.getProperty("app.location");
        if (location != null) {
            Location fix = new Location(LocationManager.NETWORK_PROVIDER);
            fix.setLatitude(Double.parseDouble(location.split(",")[0]));
            fix.setLongitude(Double.parseDouble(location.split(",")[1]));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                    .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        print("start");
        String steps = System.getProperty("app.steps", "");
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            perform(step.trim());
            settle();
            print(step.trim());
        }
    }

    private void perform(String step) throws Exception {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("menu:")) {
            Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).getTitle().toString().equals(arg)) {
                    shadowOf(activity).clickMenuItem(menu.getItem(i).getItemId());
                }
            }
        } else if (step.startsWith("tap:")) {
            View view = find(activity.getWindow().getDecorView(), arg);
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                view.performClick();
            }
        } else if (step.startsWith("pick:")) {
            pick(arg);
        } else if (step.startsWith("click:")) {
            byId(arg).performClick();
        } else if (step.startsWith("type:")) {
            String[] parts = arg.split("=", 2);
            ((EditText) byId(parts[0])).setText(parts[1]);
        } else if (step.equals("ok")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof android.app.AlertDialog) {
                ((android.app.AlertDialog) dialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            } else if (dialog != null) {
                dialog.dismiss();
            }
        } else if (step.equals("back")) {
            activity.onBackPressed();
        }
    }

    /** Runs the picker activity the screen started, taps the row showing the text, hands back its result. */
    private void pick(String text) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(Class.forName(request.intent.getComponent().getClassName())
                .asSubclass(Activity.class), request.intent).setup().get();
        settle();
        View row = find(picker.getWindow().getDecorView(), text);
        while (row != null && !(row.getParent() instanceof AdapterView) && !row.isClickable()) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        if (row != null && row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            list.performItemClick(row, list.getPositionForView(row), 0);
        } else if (row != null) {
            row.performClick();
        }
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private View byId(String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        Fragment top = activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek());
        View view = top != null && top.getView() != null ? top.getView().findViewById(id) : null;
        return view != null ? view : activity.findViewById(id);
    }

    private View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the network answers arrive and the main looper run. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void print(String step) {
        System.out.println("---- " + step);
        System.out.println("== " + ((TextView) activity.findViewById(R.id.nav_title)).getText() + " ==");
        printTexts(activity.findViewById(R.id.notification_button), "  ");
        Fragment top = activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek());
        if (top != null && top.getView() != null) {
            printTexts(top.getView(), "  ");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            System.out.println("  [dialog]");
            printTexts(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("  [started] " + started.toUri(0));
        }
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        StringBuilder entries = new StringBuilder("  menu:");
        for (int i = 0; i < menu.size(); i++) {
            entries.append(" [").append(menu.getItem(i).getTitle()).append(']');
        }
        System.out.println(entries);
    }

    private void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println(indent + "[web page] " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            String hint = view instanceof EditText && ((EditText) view).getHint() != null ? " (" + ((EditText) view).getHint() + ")" : "";
            String id = view.getId() != View.NO_ID ? activity.getResources().getResourceEntryName(view.getId()) + ": " : "";
            if (!text.isEmpty() || view instanceof EditText) {
                System.out.println(indent + id + text + hint);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
