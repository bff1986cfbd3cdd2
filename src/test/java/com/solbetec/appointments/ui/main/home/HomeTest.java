/*
 * Robolectric tests of the home screen's service list and buttons. setUp starts the stub backend,
 * builds MainActivity and waits until the list has rows. Tapping a row opens either a
 * CategoriesFragment of sub-services or a WebViewFragment. Each push sets the title, and back pops
 * one level at a time. The helpers read the fragment on top of the activity's fragment stack, its
 * web view's last loaded URL and the nav title. The offline case checks that failed requests hide
 * the progress indicator.
 */
package com.solbetec.appointments.ui.main.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.appointments.Backend;
import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.categories.CategoriesFragment;
import com.solbetec.appointments.ui.main.web.WebViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity activity;
    private RecyclerView home;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = activity.findViewById(R.id.recylce_view);
        Backend.await(() -> home.getChildCount() > 0);
    }

    private View top() {
        return activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek()).getView();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.nav_title)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only attached rows are searched (childCount, not the adapter count), so a row that is
     * scrolled off or not yet laid out fails with "no row".
     */
    private void clickRow(String name) {
        for (int i = 0; i < home.getChildCount(); i++) {
            if (((TextView) home.getChildAt(i).findViewById(R.id.text_view)).getText().toString().equals(name)) {
                click(home.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The sub-services list of the CategoriesFragment on top, once the backend has answered. */
    private RecyclerView subServices(int rows) throws InterruptedException {
        // This also checks that the tap pushed a sub-service list and not a web page.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek()) instanceof CategoriesFragment);
        RecyclerView list = top().findViewById(R.id.recylce_view);
        // The wait is for an exact row count, so it also fails if the backend answers with the
        // wrong number of sub-services.
        Backend.await(() -> list.getChildCount() == rows);
        return list;
    }

    private String webUrl() {
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek()) instanceof WebViewFragment);
        // The shadow records the last URL the WebView was asked to load; no page is fetched.
        return shadowOf((WebView) top().findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void aServiceWithChildrenListsItsSubServices() throws Exception {
        clickRow("Zakat services");
        subServices(2);
        assertEquals("Zakat services", title());
    }

    @Test
    public void subServicesOpenTheirOwnSubServicesOrWebPageAndBackWalksBack() throws Exception {
        clickRow("Mosque services");
        // The second sub-service has its own children, so tapping it pushes a second
        // CategoriesFragment with one row.
        click(subServices(2).getChildAt(1));
        assertEquals("Imams and muezzins", title());
        click(subServices(1).getChildAt(0));
        assertEquals("https://eservices.ministry.example/mosques/imams/vacancies", webUrl());
        assertEquals("Imam vacancies", title());

        // Each back press pops one level and restores the previous title from the title stack.
        activity.onBackPressed();
        assertEquals("Imams and muezzins", title());
        activity.onBackPressed();
        assertEquals("Mosque services", title());
        activity.onBackPressed();
        // After the last back press, the pop to home is committed on the looper, so it is idled
        // before checking that the home title and list are back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.home), title());
        assertEquals(View.VISIBLE, home.getVisibility());
    }

    @Test
    public void aLeafServiceAndTheHomeButtonsOpenTheWebPage() throws Exception {
        clickRow("Hajj registration");
        assertEquals("https://eservices.ministry.example/hajj", webUrl());
        assertEquals("Hajj registration", title());
        activity.onBackPressed();

        click(activity.findViewById(R.id.home_employee_btn));
        // Only the prefix of the employee window's URL is checked, since the rest of it can vary.
        assertTrue(webUrl().startsWith("https://hr.portal.example/sap/"));
        assertEquals(activity.getString(R.string.employee_window), title());
        activity.onBackPressed();

        click(activity.findViewById(R.id.evaluate_image));
        assertEquals("http://review.portal.example:5055", webUrl());
        assertEquals(activity.getString(R.string.evaluation), title());
    }

    @Test
    public void theAppsButtonOpensTheMinistrysAppsInTheStore() {
        click(activity.findViewById(R.id.home_image));
        // The apps button starts an ACTION_VIEW intent to the store instead of pushing a screen;
        // it is taken from the shadow's queue of started activities.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/collection/cluster?"));
    }

    @Test
    public void offlineTheHomeScreenAndASubServiceListDoNotStayBusy() {
        Backend.offline();
        clickRow("Zakat services");
        assertFalse(Backend.progressShowing());

        // A second activity built while offline repeats the home request. Its failure must not
        // leave the progress indicator showing.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(Backend.progressShowing());
    }
}
