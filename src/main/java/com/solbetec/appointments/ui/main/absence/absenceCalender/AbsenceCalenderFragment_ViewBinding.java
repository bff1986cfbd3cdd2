/*
 * Fills the fragment's calendar and two text view fields from the inflated layout by id.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls
 * those fields and drops the target.
 */
package com.solbetec.appointments.ui.main.absence.absenceCalender;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

public class AbsenceCalenderFragment_ViewBinding implements Unbinder {
    private AbsenceCalenderFragment target;

    public AbsenceCalenderFragment_ViewBinding(AbsenceCalenderFragment target, View source) {
        this.target = target;

        target.compactCalendarView = Utils.findRequiredViewAsType(source, R.id.compactcalendar_view, "field 'compactCalendarView'", CompactCalendarView.class);
        target.mLoginTextView = Utils.findRequiredViewAsType(source, R.id.login_text_view, "field 'mLoginTextView'", TextView.class);
        target.mLogoutTextView = Utils.findRequiredViewAsType(source, R.id.logout_text_view, "field 'mLogoutTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AbsenceCalenderFragment target = this.target;
        // A second unbind throws because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.compactCalendarView = null;
        target.mLoginTextView = null;
        target.mLogoutTextView = null;
    }
}
