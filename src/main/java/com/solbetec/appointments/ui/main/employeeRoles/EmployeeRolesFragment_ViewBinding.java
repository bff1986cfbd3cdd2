/*
 * Connects EmployeeRolesFragment's list and greeting fields to the views in its inflated layout.
 * The constructor finds each id in source and throws if a view is missing or has another type.
 * unbind nulls both fields; it may run only once, and a second call throws IllegalStateException.
 */
package com.solbetec.appointments.ui.main.employeeRoles;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class EmployeeRolesFragment_ViewBinding implements Unbinder {
  private EmployeeRolesFragment target;

  public EmployeeRolesFragment_ViewBinding(EmployeeRolesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.times_recylce_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeeRolesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNameTextView = null;
  }
}
