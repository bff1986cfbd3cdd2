/*
 * Connects RequestVacationFragment to its inflated layout through ButterKnife. The constructor
 * looks up each bound view in the source view, fails with a message naming the field if a view is
 * missing or has the wrong type, and stores it in the fragment. It attaches click listeners that
 * call fromDate, toDate and submitVacation. The clickable views are also kept here, so unbind can
 * clear both the fragment's fields and those listeners.
 */
package com.solbetec.appointments.ui.main.requestVacation;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class RequestVacationFragment_ViewBinding implements Unbinder {
  private RequestVacationFragment target;

  /**
   * Held only so unbind can remove the click listener; the other two view fields below are kept
   * for the same reason.
   */
  private View view7f0a00c9;

  private View view7f0a01b3;

  private View view7f0a0114;

  public RequestVacationFragment_ViewBinding(final RequestVacationFragment target, View source) {
    this.target = target;

    View view;
    // The string argument is used in the error raised when the view is missing or has the wrong
    // type.
    target.mVacationSpinner = Utils.findRequiredViewAsType(source, R.id.vacations_types, "field 'mVacationSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.from_date_text_view, "field 'mFromDateTextView' and method 'fromDate'");
    target.mFromDateTextView = Utils.castView(view, R.id.from_date_text_view, "field 'mFromDateTextView'", TextView.class);
    view7f0a00c9 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a fast
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date_text_view, "field 'mToDateTextView' and method 'toDate'");
    target.mToDateTextView = Utils.castView(view, R.id.to_date_text_view, "field 'mToDateTextView'", TextView.class);
    view7f0a01b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDate();
      }
    });
    target.mPhoneEditTextView = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneEditTextView'", EditText.class);
    target.mRemarkEditTextView = Utils.findRequiredViewAsType(source, R.id.remark_edit_text, "field 'mRemarkEditTextView'", EditText.class);
    target.mFromDateLayout = Utils.findRequiredViewAsType(source, R.id.from_date_layout, "field 'mFromDateLayout'", LinearLayout.class);
    target.mToDateLayout = Utils.findRequiredViewAsType(source, R.id.to_date_layout, "field 'mToDateLayout'", LinearLayout.class);
    // The next button gets a click handler but no field on the fragment.
    view = Utils.findRequiredView(source, R.id.next_button, "method 'submitVacation'");
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitVacation();
      }
    });
  }

  @Override
  public void unbind() {
    RequestVacationFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVacationSpinner = null;
    target.mFromDateTextView = null;
    target.mToDateTextView = null;
    target.mPhoneEditTextView = null;
    target.mRemarkEditTextView = null;
    target.mFromDateLayout = null;
    target.mToDateLayout = null;

    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
    view7f0a01b3.setOnClickListener(null);
    view7f0a01b3 = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
  }
}
