/*
 * Binds the fragment's RecyclerView from its root view and clears it on unbind, which may run only
 * once; a second call throws.
 */
package com.solbetec.appointments.ui.main.followVacations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class FollowVacationsFragment_ViewBinding implements Unbinder {
  private FollowVacationsFragment target;

  public FollowVacationsFragment_ViewBinding(FollowVacationsFragment target, View source) {
    this.target = target;

    // Throws at bind time if recylce_view is missing from the layout or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylce_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowVacationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
