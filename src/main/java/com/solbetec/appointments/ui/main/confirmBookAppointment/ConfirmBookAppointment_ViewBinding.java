/*
 * ButterKnife binding for ConfirmBookAppointment. The constructor finds the eight summary
 * TextViews and the confirm button in the inflated view, assigns the TextViews to the fragment's
 * fields, and routes button clicks to next(). unbind() reverses this by clearing those fields and
 * the click listener.
 */
package com.solbetec.appointments.ui.main.confirmBookAppointment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class ConfirmBookAppointment_ViewBinding implements Unbinder {
  private ConfirmBookAppointment target;

  /**
   * Keeps the confirm button so unbind can remove its listener.
   */
  private View view7f0a0075;

  public ConfirmBookAppointment_ViewBinding(ConfirmBookAppointment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or has the wrong type, naming the quoted
    // field in the message.
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'mTimeTextView'", TextView.class);
    target.mCivilIdTextView = Utils.findRequiredViewAsType(source, R.id.civil_id_text_view, "field 'mCivilIdTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.email_text_view, "field 'mEmailTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.phone_text_view, "field 'mPhoneTextView'", TextView.class);
    target.mServiceTextView = Utils.findRequiredViewAsType(source, R.id.service_text_view, "field 'mServiceTextView'", TextView.class);
    target.mMarksTextView = Utils.findRequiredViewAsType(source, R.id.marks_text_view, "field 'mMarksTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'next'");
    view7f0a0075 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still pending,
    // which limits repeated next() calls and duplicate bookings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmBookAppointment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTextView = null;
    target.mTimeTextView = null;
    target.mCivilIdTextView = null;
    target.mNameTextView = null;
    target.mEmailTextView = null;
    target.mPhoneTextView = null;
    target.mServiceTextView = null;
    target.mMarksTextView = null;

    // Removing the listener stops later clicks from calling next() on a fragment whose fields were
    // cleared.
    view7f0a0075.setOnClickListener(null);
    view7f0a0075 = null;
  }
}
