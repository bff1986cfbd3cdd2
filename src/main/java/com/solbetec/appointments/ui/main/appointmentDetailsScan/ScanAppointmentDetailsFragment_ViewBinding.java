/*
 * Connects the fragment's annotated fields to views in its inflated layout by resource id, and
 * routes taps on the confirm button to the fragment's confirm(). Each lookup fails with an
 * exception if the id is missing or the view has the wrong type; the description string names the
 * field in that message. unbind reverses every assignment and detaches the click listener. A
 * second call to unbind throws, because the target reference is cleared on the first call.
 */
package com.solbetec.appointments.ui.main.appointmentDetailsScan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class ScanAppointmentDetailsFragment_ViewBinding implements Unbinder {
  private ScanAppointmentDetailsFragment target;

  /**
   * Holds the confirm button so unbind can remove the listener it was given.
   */
  private View view7f0a0075;

  public ScanAppointmentDetailsFragment_ViewBinding(final ScanAppointmentDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'mTimeTextView'", TextView.class);
    target.mCivilIdTextView = Utils.findRequiredViewAsType(source, R.id.civil_id_text_view, "field 'mCivilIdTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.email_text_view, "field 'mEmailTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.phone_text_view, "field 'mPhoneTextView'", TextView.class);
    target.mServiceTextView = Utils.findRequiredViewAsType(source, R.id.service_text_view, "field 'mServiceTextView'", TextView.class);
    target.mMarksTextView = Utils.findRequiredViewAsType(source, R.id.marks_text_view, "field 'mMarksTextView'", TextView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", LinearLayout.class);
    // The button is looked up and cast in two steps because it is both a bound field and a click
    // target, and the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'mConfirmButton' and method 'confirm'");
    target.mConfirmButton = Utils.castView(view, R.id.confirm_button, "field 'mConfirmButton'", Button.class);
    view7f0a0075 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap triggers
    // confirm(), and therefore one confirm request, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirm();
      }
    });
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.status_text_view, "field 'mStatusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanAppointmentDetailsFragment target = this.target;
    // A null target means unbind already ran.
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
    target.mStatusLayout = null;
    target.mConfirmButton = null;
    target.mImageView = null;
    target.mStatusTextView = null;

    // Removing the listener drops the reference the anonymous listener holds to the fragment.
    view7f0a0075.setOnClickListener(null);
    view7f0a0075 = null;
  }
}
