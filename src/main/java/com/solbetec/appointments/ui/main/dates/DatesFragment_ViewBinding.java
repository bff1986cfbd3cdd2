/*
 * Connects a DatesFragment to its inflated layout. The constructor looks up both lists and the
 * Next button by id, casting each one to its field's type, and wires the button to next() through
 * a debouncing click listener. unbind reverses this by clearing the fields and the listener. It
 * may run only once; a second call throws IllegalStateException because target is already null.
 */
package com.solbetec.appointments.ui.main.dates;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class DatesFragment_ViewBinding implements Unbinder {
  private DatesFragment target;

  /**
   * The Next button is kept here so that unbind can remove the click listener from that same view.
   */
  private View view7f0a0114;

  public DatesFragment_ViewBinding(final DatesFragment target, View source) {
    this.target = target;

    View view;
    target.mDateRecyclerView = Utils.findRequiredViewAsType(source, R.id.dates_recylce_view, "field 'mDateRecyclerView'", RecyclerView.class);
    target.mTimeRecycleView = Utils.findRequiredViewAsType(source, R.id.times_recylce_view, "field 'mTimeRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'mNextButton' and method 'next'");
    target.mNextButton = Utils.castView(view, R.id.next_button, "field 'mNextButton'", Button.class);
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    DatesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateRecyclerView = null;
    target.mTimeRecycleView = null;
    target.mNextButton = null;

    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
  }
}
