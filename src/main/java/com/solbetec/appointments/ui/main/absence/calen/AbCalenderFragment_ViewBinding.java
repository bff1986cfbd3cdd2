/*
 * Connects the fragment's three annotated fields to views found by id in the inflated layout, and
 * nulls them again on unbind.
 */
package com.solbetec.appointments.ui.main.absence.calen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

public class AbCalenderFragment_ViewBinding implements Unbinder {
  private AbCalenderFragment target;

  public AbCalenderFragment_ViewBinding(AbCalenderFragment target, View source) {
    this.target = target;

    // A missing view or a view of another type makes this lookup throw, naming the field in the
    // message.
    target.compactCalendarView = Utils.findRequiredViewAsType(source, R.id.compactcalendar_view, "field 'compactCalendarView'", CompactCalendarView.class);
    target.mLoginTextView = Utils.findRequiredViewAsType(source, R.id.login_text_view, "field 'mLoginTextView'", TextView.class);
    target.mLogoutTextView = Utils.findRequiredViewAsType(source, R.id.logout_text_view, "field 'mLogoutTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AbCalenderFragment target = this.target;
    // A second unbind throws, because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compactCalendarView = null;
    target.mLoginTextView = null;
    target.mLogoutTextView = null;
  }
}
