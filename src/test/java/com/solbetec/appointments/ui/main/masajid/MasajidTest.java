/*
 * Robolectric tests of the mosque list, opened from the home screen's location image. setUp starts
 * the stub backend and stores a last-known network location before the activity is built, so the
 * screen sorts mosques by distance from that point. The list loads ten rows per page and appends
 * the next page when the nested scroll view reaches its bottom. Pausing and resuming the activity
 * reloads the first page. A refused location permission opens the app's settings, and the offline
 * case checks that the loading bar is hidden again.
 */
package com.solbetec.appointments.ui.main.masajid;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.appointments.Backend;
import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MasajidTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // The location must be stored before the activity is built, so it is there when the screen
        // asks for the last known position.
        Location fahaheel = new Location(LocationManager.NETWORK_PROVIDER);
        fahaheel.setLatitude(29.085);
        fahaheel.setLongitude(48.12);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fahaheel);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Grants the location permission or not, opens the mosques from the home screen and returns its list. */
    private RecyclerView open(boolean granted) {
        if (granted) {
            // Without the grant, opening the screen asks for the permission instead of loading.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        activity.findViewById(R.id.location_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.masajid), ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
        return activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek()).getView().findViewById(R.id.recylce_view);
    }

    private void scrollToTheBottom() {
        NestedScrollView scroll = activity.findViewById(R.id.idNestedSV);
        // The scroll target is the content height minus the viewport height. For example, 2000 px
        // of content in an 800 px view scrolls to y = 1200, the bottom edge.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    /**
     * Only attached children are read, so the names are those of rows currently laid out.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.employee_name_text)).getText().toString());
        }
        return names;
    }

    @Test
    public void firstPageListsTheNearestMosquesFirstAndNavigatesToOne() throws Exception {
        RecyclerView list = open(true);
        // The first page holds ten mosques.
        Backend.await(() -> list.getChildCount() == 10);
        // The nearest mosques to the stored point come first.
        assertEquals(Arrays.asList("Fahaheel Mosque", "Ahmadi Mosque", "Mubarak Al-Kabeer Mosque"), names(list).subList(0, 3));
        assertEquals("Ahmadi", ((TextView) list.getChildAt(1).findViewById(R.id.governorate_name_text)).getText().toString());

        list.getChildAt(1).findViewById(R.id.location_button).performClick();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        // The navigation URI carries the tapped row's coordinates, and the intent is bound to the
        // maps app's package.
        assertEquals("google.navigation:q=29.077,48.083", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }

    @Test
    public void scrollingToTheBottomAppendsTheNextPage() throws Exception {
        RecyclerView list = open(true);
        Backend.await(() -> list.getChildCount() == 10);
        NestedScrollView scroll = activity.findViewById(R.id.idNestedSV);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // The next page adds three rows, giving thirteen in all. Thirteen distinct names shows
        // that no row was appended twice.
        Backend.await(() -> list.getChildCount() == 13);
        assertEquals(13, new HashSet<>(names(list)).size());
        assertEquals(Arrays.asList("Sharq Mosque", "Dasman Mosque", "Jahra Mosque"), names(list).subList(10, 13));
    }

    @Test
    public void refusedPermissionLoadsNothingAndOpensTheAppSettings() throws Exception {
        RecyclerView list = open(false);
        // The screen asks for the permission with request code 34. The result below is answered
        // with that code and a denial.
        assertEquals(34, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(34, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.solbetec.appointments", settings.getDataString());
        // The test waits 200 ms and then idles, so a late load would have shown up. The adapter
        // must still be empty.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void returningToTheMosquesShowsTheFirstPageOnceAndPagesOnFromIt() throws Exception {
        RecyclerView list = open(true);
        Backend.await(() -> list.getChildCount() == 10);
        scrollToTheBottom();
        Backend.await(() -> list.getChildCount() == 13);

        // Pause and resume reload the first page and replace the list, so the count returns to ten
        // rather than growing.
        controller.pause().resume();
        Backend.await(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the top first makes the next scroll a fresh arrival at the bottom, which
        // triggers the next page again. Thirteen distinct names again shows paging resumed after
        // the first page without duplicates.
        activity.findViewById(R.id.idNestedSV).scrollTo(0, 0);
        scrollToTheBottom();
        Backend.await(() -> list.getChildCount() == 13);
        assertEquals(13, new HashSet<>(names(list)).size());
    }

    @Test
    public void offlineTheMosquesDoNotStayBusy() throws Exception {
        RecyclerView list = open(true);
        Backend.await(() -> list.getChildCount() == 10);
        Backend.offline();
        scrollToTheBottom();
        shadowOf(Looper.getMainLooper()).idle();
        // A failed page request must hide the loading bar at the bottom of the list.
        assertEquals(View.GONE, activity.findViewById(R.id.idPBLoading).getVisibility());

        controller.pause().resume();
        assertFalse(Backend.progressShowing());
        // A resume while offline must leave the first page in place instead of clearing it.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
