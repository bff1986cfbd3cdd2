/*
 * Fills an EmployeeViewHolder from its item view: the title TextView by id and two color ints
 * resolved from resources. unbind clears only the TextView, because the color fields are
 * primitives, and it throws if called twice.
 */
package com.solbetec.appointments.ui.departments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

@SuppressWarnings("all")
public class DepartmentAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private DepartmentAdaptor.EmployeeViewHolder target;

  @UiThread
  public DepartmentAdaptor$EmployeeViewHolder_ViewBinding(DepartmentAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    // ContextCompat.getColor resolves the color resources against the item view's context and
    // works across API levels.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentAdaptor.EmployeeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
