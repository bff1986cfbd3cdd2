/*
 * Binds each annotated field of MakeAppointmentFragment to its view in the given layout and routes
 * the department, service and next clicks to the fragment's methods. The three clickable views are
 * kept in fields so unbind can remove their listeners, and unbind also clears every bound field.
 */
package com.solbetec.appointments.ui.main.makeAppointment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class MakeAppointmentFragment_ViewBinding implements Unbinder {
  private MakeAppointmentFragment target;

  /**
   * Clickable views kept only so that unbind can clear their click listeners.
   */
  private View view7f0a008b;

  private View view7f0a0114;

  private View view7f0a0164;

  public MakeAppointmentFragment_ViewBinding(final MakeAppointmentFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view has a different
    // type, so the layout must contain every bound id.
    target.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'mUserInfoLayout'", LinearLayout.class);
    target.mServiceLayout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'mServiceLayout'", LinearLayout.class);
    target.mCivilIdEditText = Utils.findRequiredViewAsType(source, R.id.civil_id_edit_text, "field 'mCivilIdEditText'", EditText.class);
    target.mSerialNumberEditText = Utils.findRequiredViewAsType(source, R.id.serial_number_edit_text, "field 'mSerialNumberEditText'", EditText.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", EditText.class);
    target.mPhoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneNumberEditText'", EditText.class);
    // A single lookup serves both the field and the click handler, which is why it is stored in
    // view before the cast.
    view = Utils.findRequiredView(source, R.id.department_edit_text, "field 'mDepartmentTextView' and method 'department'");
    target.mDepartmentTextView = Utils.castView(view, R.id.department_edit_text, "field 'mDepartmentTextView'", TextView.class);
    view7f0a008b = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so one tap
    // cannot start a request or activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.department();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_name_edit_text, "field 'mServiceNameTextView' and method 'service'");
    target.mServiceNameTextView = Utils.castView(view, R.id.service_name_edit_text, "field 'mServiceNameTextView'", TextView.class);
    view7f0a0164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service();
      }
    });
    target.mRemarkEditText = Utils.findRequiredViewAsType(source, R.id.remark_edit_text, "field 'mRemarkEditText'", EditText.class);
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
    MakeAppointmentFragment target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call fail fast while fields are being reset.
    this.target = null;

    target.mUserInfoLayout = null;
    target.mServiceLayout = null;
    target.mCivilIdEditText = null;
    target.mSerialNumberEditText = null;
    target.mNameEditText = null;
    target.mEmailEditText = null;
    target.mPhoneNumberEditText = null;
    target.mDepartmentTextView = null;
    target.mServiceNameTextView = null;
    target.mRemarkEditText = null;
    target.mNextButton = null;

    // Listeners are removed so the views no longer hold references to the fragment.
    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;
    view7f0a0164.setOnClickListener(null);
    view7f0a0164 = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
  }
}
