/*
 * Connects the employee requests fragment's layout to its fields and click handlers, and later
 * undoes that link. The constructor looks up each view in the source view by id and stores it on
 * the target fragment. It attaches a click listener to each of the three month layouts and to the
 * floating button, and each listener calls one method on the fragment. The four clickable views
 * are also kept in fields here, so that unbind can remove their listeners. unbind can run only
 * once per binding: it clears the target, then the fragment's view fields, then the listeners.
 */
package com.solbetec.appointments.ui.main.employeeRequests;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class EmployeeRequestsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to detect a second call.
   */
  private EmployeeRequestsFragment target;

  /**
   * Kept only so unbind can remove the listener. The fragment's own field for this view is cleared
   * separately.
   */
  private View thirdMonthLayoutView;

  private View secondMonthLayoutView;

  private View firstMonthLayoutView;

  private View fabView;

  /**
   * source must be the inflated root that contains every id used below. All lookups and listener
   * attachments happen at once, so the fragment can use its fields as soon as this constructor
   * returns.
   */
  public EmployeeRequestsFragment_ViewBinding(final EmployeeRequestsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class. The quoted text names the field in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylce_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPermissionTextView = Utils.findRequiredViewAsType(source, R.id.permission_text_view, "field 'mPermissionTextView'", TextView.class);
    target.mMinuteLateTextView = Utils.findRequiredViewAsType(source, R.id.minute_late_text_view, "field 'mMinuteLateTextView'", TextView.class);
    target.mVacationTextView = Utils.findRequiredViewAsType(source, R.id.vacation_text_view, "field 'mVacationTextView'", TextView.class);
    target.mAbsenceTextView = Utils.findRequiredViewAsType(source, R.id.absence_text_view, "field 'mAbsenceTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mThirdMonthTextView = Utils.findRequiredViewAsType(source, R.id.third_month, "field 'mThirdMonthTextView'", TextView.class);
    target.mThirdYearText = Utils.findRequiredViewAsType(source, R.id.third_year, "field 'mThirdYearText'", TextView.class);
    target.mThirdLayout = Utils.findRequiredViewAsType(source, R.id.third_layout, "field 'mThirdLayout'", LinearLayout.class);
    // The raw view is fetched once and then used three ways: it is cast for the field, kept for
    // unbind, and given the click listener. The description mentions both the field and the method
    // because a failure affects both.
    view = Utils.findRequiredView(source, R.id.third_month_layout, "field 'mThirdMonthLayout' and method 'third'");
    target.mThirdMonthLayout = Utils.castView(view, R.id.third_month_layout, "field 'mThirdMonthLayout'", LinearLayout.class);
    thirdMonthLayoutView = view;
    // The debouncing listener ignores clicks that arrive before its reset runs on the main thread,
    // so quick repeated taps call third() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.third();
      }
    });
    target.mSecondMonthTextView = Utils.findRequiredViewAsType(source, R.id.second_month, "field 'mSecondMonthTextView'", TextView.class);
    target.mSecondYearText = Utils.findRequiredViewAsType(source, R.id.second_year, "field 'mSecondYearText'", TextView.class);
    target.mSecondLayout = Utils.findRequiredViewAsType(source, R.id.second_layout, "field 'mSecondLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.second_month_layout, "field 'mSecondMonthLayout' and method 'second'");
    target.mSecondMonthLayout = Utils.castView(view, R.id.second_month_layout, "field 'mSecondMonthLayout'", LinearLayout.class);
    secondMonthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.second();
      }
    });
    target.mFirstMonthTextView = Utils.findRequiredViewAsType(source, R.id.first_month, "field 'mFirstMonthTextView'", TextView.class);
    target.mFirstYearText = Utils.findRequiredViewAsType(source, R.id.first_year, "field 'mFirstYearText'", TextView.class);
    target.mFirstLayout = Utils.findRequiredViewAsType(source, R.id.first_layout, "field 'mFirstLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.first_month_layout, "field 'mFirstMonthLayout' and method 'first'");
    target.mFirstMonthLayout = Utils.castView(view, R.id.first_month_layout, "field 'mFirstMonthLayout'", LinearLayout.class);
    firstMonthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.first();
      }
    });
    // The floating button only gets a listener. The fragment has no field for it, so this class
    // holds the only reference needed for cleanup.
    view = Utils.findRequiredView(source, R.id.fab, "method 'viewPdf'");
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPdf();
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeRequestsFragment target = this.target;
    // A second unbind, or an unbind after the target was already cleared, fails here before
    // anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPermissionTextView = null;
    target.mMinuteLateTextView = null;
    target.mVacationTextView = null;
    target.mAbsenceTextView = null;
    target.mNameTextView = null;
    target.mThirdMonthTextView = null;
    target.mThirdYearText = null;
    target.mThirdLayout = null;
    target.mThirdMonthLayout = null;
    target.mSecondMonthTextView = null;
    target.mSecondYearText = null;
    target.mSecondLayout = null;
    target.mSecondMonthLayout = null;
    target.mFirstMonthTextView = null;
    target.mFirstYearText = null;
    target.mFirstLayout = null;
    target.mFirstMonthLayout = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment alive. Nulling these fields drops this class's own references to the views.
    thirdMonthLayoutView.setOnClickListener(null);
    thirdMonthLayoutView = null;
    secondMonthLayoutView.setOnClickListener(null);
    secondMonthLayoutView = null;
    firstMonthLayoutView.setOnClickListener(null);
    firstMonthLayoutView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
