/*
 * Robolectric tests of the evaluation lookup screen, opened from the home screen's evaluation
 * image. setUp starts the stub backend, opens the screen, binds its year spinner, civil ID field
 * and result view, and waits until the backend has filled five years. lookUp types a civil ID and
 * presses the button. The tests then poll the result text for the expected answer. They cover a
 * lookup without a chosen year, a chosen year, a rejected ID, and the offline case.
 */
package com.solbetec.appointments.ui.main.employeeevaluation;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.solbetec.appointments.Backend;
import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    /**
     * The screen shows this text when an ID has no score; it is compared verbatim.
     */
    private static final String NO_EVALUATION = "لا يوجد تقييم";
    private MainActivity activity;
    private View screen;
    private Spinner years;
    private EditText civilId;
    private TextView result;

    /** Opens the evaluation screen from the home screen and waits for the years. */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.evaluation_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is the view of the fragment whose tag is on top of the activity's fragment
        // stack.
        screen = activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek()).getView();
        years = screen.findViewById(R.id.vacations_types);
        civilId = screen.findViewById(R.id.name_edit_text);
        result = screen.findViewById(R.id.result_text_view);
        // The spinner is filled from the backend, so the test waits for its five entries before
        // any test runs.
        Backend.await(() -> years.getCount() == 5);
        assertEquals(activity.getString(R.string.evaluate_result), ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
    }

    /** Types the civil ID key by key (the last key alone) and presses the button. */
    private void lookUp(String id) {
        // All but the last character are set at once and the last is appended. This yields a
        // separate text change that ends with the full ID, as typing the last key would.
        civilId.setText(id.substring(0, id.length() - 1));
        civilId.append(id.substring(id.length() - 1));
        screen.findViewById(R.id.login_btn).performClick();
    }

    private void awaitResult(String text) throws InterruptedException {
        Backend.await(() -> result.getText().toString().equals(text));
    }

    @Test
    public void withoutAYearShowsTheLastThreeYears() throws Exception {
        // With the spinner left as loaded, the answer lists the three latest years, newest first,
        // one per line.
        lookUp("290031512349");
        awaitResult("2023: 91.5\n2022: 84\n2021: 77.5");
        lookUp("291070700013");
        awaitResult(NO_EVALUATION);
    }

    @Test
    public void aChosenYearShowsTheBandOfItsScore() throws Exception {
        // Idling after setSelection lets the spinner's selection listener run before the lookup.
        years.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        lookUp("288122011117");
        awaitResult("Very good");
        // Only the year changes here, with no button press, yet the result is awaited again.
        // Changing the year repeats the lookup for the ID already typed; year index 1 has no score
        // for it.
        years.setSelection(1);
        awaitResult(NO_EVALUATION);
    }

    @Test
    public void aMistypedCivilIdShowsTheErrorAndSendsNothing() throws Exception {
        // This ID differs from the first test's ID only in its last digit. The field's error shows
        // the civil_id_error string.
        lookUp("290031512340");
        assertEquals(activity.getString(R.string.civil_id_error), civilId.getError().toString());
        // The test waits 200 ms and then idles, so any answer sent in error would have landed. The
        // result must still be empty.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", result.getText().toString());
    }

    @Test
    public void offlineTheLookupsAndTheYearsDoNotStayBusy() throws Exception {
        Backend.offline();
        lookUp("290031512349");
        assertFalse(Backend.progressShowing());
        years.setSelection(3);
        assertFalse(Backend.progressShowing());

        // Going back home and opening the screen again makes it request the years once more, this
        // time while offline.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.evaluation_image).performClick();
        assertFalse(Backend.progressShowing());
    }
}
