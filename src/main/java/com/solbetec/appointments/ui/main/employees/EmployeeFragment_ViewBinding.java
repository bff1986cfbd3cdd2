/*
 * Binds EmployeeFragment's RecyclerView and LinearLayout by id and routes taps on
 * home_employee_btn to homeEmployee. unbind nulls those fields, removes the click listener and can
 * run only once.
 */
package com.solbetec.appointments.ui.main.employees;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class EmployeeFragment_ViewBinding implements Unbinder {
  private EmployeeFragment target;

  private View homeEmployeeButton;

  public EmployeeFragment_ViewBinding(final EmployeeFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylce_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_employee_btn, "method 'homeEmployee'");
    // The button is kept in a field so unbind can remove its listener later.
    homeEmployeeButton = view;
    // DebouncingOnClickListener ignores taps that follow too closely on one already handled, so a
    // quick double tap calls homeEmployee once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homeEmployee();
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLinearLayout = null;

    // The listener holds target, so removing it drops this binding's last reference to the
    // fragment.
    homeEmployeeButton.setOnClickListener(null);
    homeEmployeeButton = null;
  }
}
