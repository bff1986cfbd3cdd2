/*
 * Connects a TeamWorkAdaptor.EmployeeViewHolder to its row view. The constructor finds the name
 * and job TextViews by id and turns the white and bg_row colors into ints for the given context.
 * unbind nulls the two view fields and may run only once per binding object.
 */
package com.solbetec.appointments.ui.main.teamWork;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class TeamWorkAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private TeamWorkAdaptor.EmployeeViewHolder target;

  public TeamWorkAdaptor$EmployeeViewHolder_ViewBinding(TeamWorkAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    // If either id is missing from the inflated row, or is not a TextView, findRequiredViewAsType
    // throws an exception that names the field.
    target.mEmployeeName = Utils.findRequiredViewAsType(source, R.id.employee_name, "field 'mEmployeeName'", TextView.class);
    target.mEmployeeJob = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'mEmployeeJob'", TextView.class);
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    TeamWorkAdaptor.EmployeeViewHolder target = this.target;
    // The first unbind clears target, so any later call fails here instead of touching a holder
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmployeeName = null;
    target.mEmployeeJob = null;
  }
}
