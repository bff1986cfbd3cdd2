/*
 * Binds the views of a CancelAppointment screen to that object's fields and wires three of its
 * buttons to its methods, then undoes all of it on unbind. The constructor looks up each view by
 * resource id inside the given source view and casts it to the expected widget type. It keeps each
 * clickable view in a field of its own, so that unbind can detach that view's listener later.
 * unbind works once: it clears the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.solbetec.appointments.ui.main.cancelAppointment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class CancelAppointment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private CancelAppointment target;

  /**
   * The cancel button view, held here so unbind can still remove its click listener after the
   * target's own field has been cleared.
   */
  private View view2131361892;

  /**
   * The download button view, held for the same reason as the cancel button.
   */
  private View view2131362071;

  /**
   * The add_to_calender button view, held for the same reason as the cancel button.
   */
  private View view2131361940;

  public CancelAppointment_ViewBinding(final CancelAppointment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view has another type. A layout change therefore fails when the screen is bound rather than
    // as a later null.
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'mTimeTextView'", TextView.class);
    target.mCivilIdTextView = Utils.findRequiredViewAsType(source, R.id.civil_id_text_view, "field 'mCivilIdTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.email_text_view, "field 'mEmailTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.phone_text_view, "field 'mPhoneTextView'", TextView.class);
    target.mServiceTextView = Utils.findRequiredViewAsType(source, R.id.service_text_view, "field 'mServiceTextView'", TextView.class);
    target.mMarksTextView = Utils.findRequiredViewAsType(source, R.id.marks_text_view, "field 'mMarksTextView'", TextView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", LinearLayout.class);
    // The button is found once as a plain View, then cast for the field and reused for the
    // listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'CancelAppointment'");
    target.mCancelButton = Utils.castView(view, R.id.cancel_button, "field 'mCancelButton'", Button.class);
    view2131361892 = view;
    // DebouncingOnClickListener calls doClick instead of onClick and ignores further clicks until
    // the main thread has handled the post it queues after a click, so a fast double tap calls
    // CancelAppointment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.CancelAppointment();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_button, "field 'mDownloadButton' and method 'download'");
    target.mDownloadButton = Utils.castView(view, R.id.download_button, "field 'mDownloadButton'", Button.class);
    view2131362071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.download();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_to_calender, "field 'mAddToCalenderButton' and method 'addToCalender'");
    target.mAddToCalenderButton = Utils.castView(view, R.id.add_to_calender, "field 'mAddToCalenderButton'", Button.class);
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addToCalender();
      }
    });
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.status_text_view, "field 'mStatusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelAppointment target = this.target;
    // Reading the target into a local and clearing the field before anything else makes a repeated
    // call fail here, before it touches fields that are already null.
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
    target.mCancelButton = null;
    target.mDownloadButton = null;
    target.mAddToCalenderButton = null;
    target.mImageView = null;
    target.mStatusTextView = null;

    // Listeners are removed through the stored views, not through the target's fields nulled
    // above, so the buttons stop holding references back to the target.
    view2131361892.setOnClickListener(null);
    view2131361892 = null;
    view2131362071.setOnClickListener(null);
    view2131362071 = null;
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
  }
}
