/*
 * Connects a SearchAppointmentFragment to its inflated layout: the constructor assigns the civil
 * ID field and routes taps on the next button to next(), and unbind() undoes both.
 */
package com.solbetec.appointments.ui.main.searchAppointment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class SearchAppointmentFragment_ViewBinding implements Unbinder {
  private SearchAppointmentFragment target;

  private View view7f0a0114;

  public SearchAppointmentFragment_ViewBinding(final SearchAppointmentFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or holds a view of another type there.
    target.mCivilIdEditText = Utils.findRequiredViewAsType(source, R.id.civil_id_edit_text, "field 'mCivilIdEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_button, "method 'next'");
    view7f0a0114 = view;
    // The debouncing listener drops further taps for one frame after a tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    SearchAppointmentFragment target = this.target;
    // A second unbind() throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivilIdEditText = null;

    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
  }
}
