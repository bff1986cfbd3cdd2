/*
 * Connects the vacation details fragment's view fields to views in an inflated layout, and clears
 * them again. The constructor looks up each required view by id and type and assigns it to the
 * target. unbind nulls those same fields and may run once per binding.
 */
package com.solbetec.appointments.ui.main.employeeVacationDetails;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class EmployeeVacationDetailsFragment_ViewBinding implements Unbinder {
  private EmployeeVacationDetailsFragment target;

  public EmployeeVacationDetailsFragment_ViewBinding(EmployeeVacationDetailsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylce_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmployeeNameTextView = Utils.findRequiredViewAsType(source, R.id.employee_name_text, "field 'mEmployeeNameTextView'", TextView.class);
    target.mEmployeeJobTextView = Utils.findRequiredViewAsType(source, R.id.employee_job_text, "field 'mEmployeeJobTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeeVacationDetailsFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmployeeNameTextView = null;
    target.mEmployeeJobTextView = null;
  }
}
