/*
 * Connects the absence-list fragment to its layout: the two date labels are bound both as fields
 * and as click targets that call fromDate and toDate, and the RecyclerView is bound as a field.
 * The clicked views are also kept so unbind can remove their listeners, and unbind works once,
 * throwing after the target has been cleared.
 */
package com.solbetec.appointments.ui.main.absence.absenceList;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class AbsenceListFragment_ViewBinding implements Unbinder {
  private AbsenceListFragment target;

  private View fromDateView;

  private View toDateView;

  public AbsenceListFragment_ViewBinding(final AbsenceListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.from_date, "field 'mFromDateTextView' and method 'fromDate'");
    target.mFromDateTextView = Utils.castView(view, R.id.from_date, "field 'mFromDateTextView'", TextView.class);
    fromDateView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open two
    // date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date, "field 'mToDateTextView' and method 'toDate'");
    target.mToDateTextView = Utils.castView(view, R.id.to_date, "field 'mToDateTextView'", TextView.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toDate();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylce_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AbsenceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFromDateTextView = null;
    target.mToDateTextView = null;
    target.mRecyclerView = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // unbound fragment.
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
  }
}
