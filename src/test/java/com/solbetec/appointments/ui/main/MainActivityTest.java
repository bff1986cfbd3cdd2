/*
 * Robolectric tests cover MainActivity's home screen, its menu navigation and the contact screen.
 * Each test runs on a freshly started Backend and a newly set-up activity. Screens are reached
 * through menu items and checked through the fragment stack, the navigation title and the intents
 * the activity starts. rowTexts is shared with EmployeeWindowTest for reading list rows.
 */
package com.solbetec.appointments.ui.main;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.appointments.Backend;
import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Joins the text_view of each attached row, one per line, so that a contains check can look
     * for a service. Rows the RecyclerView has not laid out are left out. A row without that view
     * fails with an exception.
     */
    static String rowTexts(RecyclerView list) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.append(((TextView) list.getChildAt(i).findViewById(R.id.text_view)).getText()).append('\n');
        }
        return texts.toString();
    }

    @Test
    public void homeListsThePublicServicesOfTheBackend() throws Exception {
        RecyclerView list = activity.findViewById(R.id.recylce_view);
        // The home list fills from the backend after setup, so it is awaited before it is read.
        Backend.await(() -> list.getChildCount() > 0);
        String rows = rowTexts(list);
        // Home shows a public service and hides the employee-only one that the employee window
        // lists.
        assertTrue(rows, rows.contains("Hajj registration"));
        assertFalse(rows, rows.contains("Staff attendance portal"));
        assertEquals(activity.getString(R.string.home), ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
    }

    @Test
    public void backFromAMenuScreenShowsHomeAndItsTitleAgain() throws Exception {
        // A menu screen is pushed over home, which gives a stack of two.
        shadowOf(activity).clickMenuItem(R.id.menu_info);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView title = activity.findViewById(R.id.nav_title);
        assertEquals(activity.getString(R.string.info), title.getText().toString());
        assertEquals(2, activity.getFragmentStack().size());

        // Back pops the stack to one entry, and the home title, the home fragment's visibility and
        // the notification button must all come back.
        activity.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, activity.getFragmentStack().size());
        assertEquals(activity.getString(R.string.home), title.getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek()).isVisible());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notification_button).getVisibility());
    }

    @Test
    public void contactUsFiresTheMapTheDialerAndTheMinistrySite() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(activity).clickMenuItem(R.id.menu_contact_us);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.location_button).performClick();
        // getNextStartedActivity removes each intent as it is read, so each click's intent is
        // taken in turn.
        Intent map = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map link is checked by prefix only, so extra text after the coordinates still
        // passes.
        assertTrue(map.getDataString().startsWith("http://maps.google.com/maps?q=loc:29.311920,47.924395"));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.contact_us_button).performClick();
        Intent dial = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is built from the call string resource.
        assertEquals("tel:" + activity.getString(R.string.call), dial.getDataString());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.email_button).performClick();
        // Here the looper is also idled after the click, before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent site = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), site.getComponent().getClassName());
        // The site opens in the app's WebActivity, with its address passed as the url extra.
        assertEquals("https://www.awqaf.gov.kw/ar", site.getStringExtra("url"));
    }

    @Test
    public void theMinistrySitesPageRunsAgainWhenTheUserComesBack() {
        shadowOf(activity).clickMenuItem(R.id.menu_contact_us);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.email_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The WebActivity is built from the intent the button started, then paused and resumed as
        // if the user had left and come back.
        ActivityController<WebActivity> site = Robolectric.buildActivity(WebActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        site.pause().resume();
        // The page's WebView must have had onResume called on the return.
        assertTrue(shadowOf((WebView) site.get().findViewById(R.id.web_view)).wasOnResumeCalled());
    }
}
