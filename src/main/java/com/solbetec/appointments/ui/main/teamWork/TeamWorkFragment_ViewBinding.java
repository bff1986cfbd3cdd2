/*
 * Connects a TeamWorkFragment to its inflated layout. The constructor finds the RecyclerView and
 * the supervisor TextView by id and throws if either is missing or of another type. unbind nulls
 * both fields once, and a second call throws because target is already cleared.
 */
package com.solbetec.appointments.ui.main.teamWork;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class TeamWorkFragment_ViewBinding implements Unbinder {
  private TeamWorkFragment target;

  public TeamWorkFragment_ViewBinding(TeamWorkFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylce_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSuperVisorTextView = Utils.findRequiredViewAsType(source, R.id.super_vison_text, "field 'mSuperVisorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSuperVisorTextView = null;
  }
}
