package com.solbetec.appointments.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.appointments.Backend;
import com.solbetec.appointments.R;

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
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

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
        Backend.await(() -> list.getChildCount() > 0);
        String rows = rowTexts(list);
        assertTrue(rows, rows.contains("Hajj registration"));
        assertFalse(rows, rows.contains("Staff attendance portal"));
        assertEquals(activity.getString(R.string.home), ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
    }

    @Test
    public void backFromAMenuScreenShowsHomeAndItsTitleAgain() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menu_info);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView title = activity.findViewById(R.id.nav_title);
        assertEquals(activity.getString(R.string.info), title.getText().toString());
        assertEquals(2, activity.getFragmentStack().size());

        activity.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, activity.getFragmentStack().size());
        assertEquals(activity.getString(R.string.home), title.getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek()).isVisible());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notification_button).getVisibility());
    }
}
