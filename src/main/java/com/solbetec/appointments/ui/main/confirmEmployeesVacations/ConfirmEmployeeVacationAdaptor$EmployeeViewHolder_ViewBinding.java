/*
 * Fills a pending-request row holder's view fields and two color values from the row layout, and
 * clears those view fields again on unbind.
 */
package com.solbetec.appointments.ui.main.confirmEmployeesVacations;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class ConfirmEmployeeVacationAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private ConfirmEmployeeVacationAdaptor.EmployeeViewHolder target;

  public ConfirmEmployeeVacationAdaptor$EmployeeViewHolder_ViewBinding(ConfirmEmployeeVacationAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // a layout mismatch fails when the holder is created rather than on first use.
    target.mEmployeeNameTextView = Utils.findRequiredViewAsType(source, R.id.employee_name, "field 'mEmployeeNameTextView'", TextView.class);
    target.mBackGroundLayout = Utils.findRequiredViewAsType(source, R.id.background_layout, "field 'mBackGroundLayout'", FrameLayout.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mJobTitleTextView = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'mJobTitleTextView'", TextView.class);
    // Colors are resolved once per holder from the row view's context.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    ConfirmEmployeeVacationAdaptor.EmployeeViewHolder target = this.target;
    // A second unbind throws because the first one nulled target; the color ints are left as they
    // are since they hold no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmployeeNameTextView = null;
    target.mBackGroundLayout = null;
    target.mDateTextView = null;
    target.mJobTitleTextView = null;
  }
}
