package com.solbetec.appointments.ui.main.absence;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.main.MainActivity;

import java.io.FileReader;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the employee screens as the employee window does: the signed-in employee is a row of the
 * backend data's "selfServices.employees" (the login answer's EmployeeLoginModel), and a screen is
 * pushed on MainActivity's frame_layout and stacks.
 */
public final class EmployeeScreens {

    private EmployeeScreens() {
    }

    public static String login(String personelNo) throws Exception {
        try (FileReader reader = new FileReader("stubs/backend/data.json")) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement row : data.getAsJsonObject("selfServices").getAsJsonArray("employees")) {
                JsonObject employee = row.getAsJsonObject();
                if (employee.get("personelno").getAsString().equals(personelNo)) {
                    employee.remove("username");
                    employee.remove("password");
                    return employee.toString();
                }
            }
        }
        throw new IllegalArgumentException("no employee " + personelNo);
    }

    /** Pushes the screen with the given arguments (key, value, ...) the way EmployeeRequestsFragment does. */
    public static <F extends Fragment> F open(MainActivity activity, F fragment, String title, String... args) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            bundle.putString(args[i], args[i + 1]);
        }
        fragment.setArguments(bundle);
        String tag = fragment.toString();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment current = fragmentManager.findFragmentByTag(activity.getFragmentStack().peek());
        activity.getFragmentStack().add(tag);
        activity.getTitleStack().add(title);
        fragmentManager.beginTransaction().hide(current).add(R.id.frame_layout, fragment, tag).addToBackStack(tag).commit();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The employee's AbsenceFragment, as the first row of the monthly summary opens it. */
    public static AbsenceFragment attendance(MainActivity activity, String personelNo) throws Exception {
        return open(activity, new AbsenceFragment(), "Attendance", "EmployeeLoginModel", login(personelNo), "section", "Attendance");
    }
}
