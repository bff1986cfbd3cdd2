/*
 * Binds the fragment's RecyclerView field to the recylce_view view in the inflated layout and
 * clears it again on unbind.
 */
package com.solbetec.appointments.ui.main.vacationsTypes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class VacationsTypesFragment_ViewBinding implements Unbinder {
  private VacationsTypesFragment target;

  public VacationsTypesFragment_ViewBinding(VacationsTypesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylce_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VacationsTypesFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
