/*
 * Builds the absence screen, wires its three buttons to showPage and shows the list page on first
 * creation. showPage gives each new page a fresh Bundle holding a copy of the employee string,
 * then swaps the page into the child container, so only one page is there at a time.
 */
package com.solbetec.appointments.ui.main.absence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.absence.absenceCalender.AbsenceCalenderFragment;
import com.solbetec.appointments.ui.main.absence.absenceList.AbsenceListFragment;
import com.solbetec.appointments.ui.main.vacationsTypes.VacationsTypesFragment;

/**
 * The employee's attendance and leaves: one button per page (attendance list, attendance
 * calendar, leave menu) and a container that holds the chosen page, the list at first. Each page
 * gets this screen's "EmployeeLoginModel" argument.
 */
public class AbsenceFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_absence, container, false);
        view.findViewById(R.id.absence_list_button).setOnClickListener(v -> showPage(new AbsenceListFragment()));
        view.findViewById(R.id.absence_calender_button).setOnClickListener(v -> showPage(new AbsenceCalenderFragment()));
        view.findViewById(R.id.vacations_button).setOnClickListener(v -> showPage(new VacationsTypesFragment()));
        // On recreation the child fragment manager restores the page that was showing; without
        // this check that page would be replaced by the list.
        if (savedInstanceState == null) {
            showPage(new AbsenceListFragment());
        }
        return view;
    }

    private void showPage(Fragment page) {
        Bundle args = new Bundle();
        // Needs this screen's arguments to be set; only the employee string is passed on, not the
        // "section" title.
        args.putString("EmployeeLoginModel", getArguments().getString("EmployeeLoginModel"));
        page.setArguments(args);
        ((MainActivity) getActivity()).setNavTitle(getArguments().getString("section"));
        // Uses replace without addToBackStack, so switching pages adds no back-stack entry to the
        // child manager.
        getChildFragmentManager().beginTransaction().replace(R.id.absence_container, page).commit();
    }
}
