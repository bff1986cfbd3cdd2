/*
 * Assigns MasajidFragment's recycler view, nested scroll view and loading bar from the inflated
 * fragment layout, and nulls them again on unbind. Each lookup is required, so a layout missing
 * any of the three ids throws at bind time.
 */
package com.solbetec.appointments.ui.main.masajid;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class MasajidFragment_ViewBinding implements Unbinder {
  private MasajidFragment target;

  public MasajidFragment_ViewBinding(MasajidFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylce_view, "field 'mRecyclerView'", RecyclerView.class);
    target.nestedSV = Utils.findRequiredViewAsType(source, R.id.idNestedSV, "field 'nestedSV'", NestedScrollView.class);
    target.loadingPB = Utils.findRequiredViewAsType(source, R.id.idPBLoading, "field 'loadingPB'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MasajidFragment target = this.target;
    // target is cleared on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.nestedSV = null;
    target.loadingPB = null;
  }
}
