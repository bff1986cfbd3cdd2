package com.solbetec.appointments.ui.main.confirmEmployeesVacations;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

/**
 * Wires the fragment's list, select-all, approve and refuse buttons and action layout from its
 * root view, routes each button click to selectAll, approve or reject, and undoes all of it in
 * unbind. Binding happens in one pass in the constructor, and unbind may run once after it, since
 * a second call throws.
 */
public class ConfirmEmployeeVacationFragment_ViewBinding implements Unbinder {
  private ConfirmEmployeeVacationFragment target;

  /**
   * Button views are kept so unbind can detach their click listeners after the fragment's fields
   * are cleared.
   */
  private View selectAllButtonView;

  private View approveButtonView;

  private View refuseButtonView;

  public ConfirmEmployeeVacationFragment_ViewBinding(final ConfirmEmployeeVacationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylce_view, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is missing, and castView then throws if the view is not an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.select_all_btn, "field 'mSelectAllButton' and method 'selectAll'");
    target.mSelectAllButton = Utils.castView(view, R.id.select_all_btn, "field 'mSelectAllButton'", ImageButton.class);
    selectAllButtonView = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_btn, "field 'mApproveImageButton' and method 'approve'");
    target.mApproveImageButton = Utils.castView(view, R.id.approve_btn, "field 'mApproveImageButton'", ImageButton.class);
    approveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approve();
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'mRefuseButton' and method 'reject'");
    target.mRefuseButton = Utils.castView(view, R.id.refuse_btn, "field 'mRefuseButton'", ImageButton.class);
    refuseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reject();
      }
    });
    target.mActionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'mActionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmEmployeeVacationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSelectAllButton = null;
    target.mApproveImageButton = null;
    target.mRefuseButton = null;
    target.mActionLayout = null;

    // Removing the listeners stops the buttons from keeping references to the fragment.
    selectAllButtonView.setOnClickListener(null);
    selectAllButtonView = null;
    approveButtonView.setOnClickListener(null);
    approveButtonView = null;
    refuseButtonView.setOnClickListener(null);
    refuseButtonView = null;
  }
}
