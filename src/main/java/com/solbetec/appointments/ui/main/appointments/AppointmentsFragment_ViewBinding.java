/*
 * Binds AppointmentsFragment's RecyclerView field by ID from the inflated view through the
 * Unbinder contract. The lookup fails if times_recylce_view is missing or is not a RecyclerView.
 * unbind sets the field to null and throws IllegalStateException on a second call.
 */
package com.solbetec.appointments.ui.main.appointments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class AppointmentsFragment_ViewBinding implements Unbinder {
  private AppointmentsFragment target;

  public AppointmentsFragment_ViewBinding(AppointmentsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.times_recylce_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppointmentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
