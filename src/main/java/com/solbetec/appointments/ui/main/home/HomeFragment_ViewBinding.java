/*
 * Connects HomeFragment's layout to its fields and click handlers, and undoes that on unbind. The
 * constructor stores the list and container views in the fragment and keeps its own reference to
 * each of the five clickable views, wiring each to one fragment method. unbind clears the fragment
 * fields, detaches every listener and drops the kept views, and may run only once.
 */
package com.solbetec.appointments.ui.main.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held only so unbind can remove the listener set on each view.
   */
  private View homeImageView;

  private View evaluationImageView;

  private View homeEmployeeBtnView;

  private View evaluateImageView;

  private View locationImageView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylce_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    // findRequiredView throws if the id is missing, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.home_image, "method 'homeImage'");
    homeImageView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the first, so a fast double tap reaches homeImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluation_image, "method 'eval'");
    evaluationImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eval();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_employee_btn, "method 'homeEmployee'");
    homeEmployeeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeEmployee();
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_image, "method 'evaluate'");
    evaluateImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evaluate();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_image, "method 'masajid'");
    locationImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.masajid();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLinearLayout = null;

    // Clearing the listeners drops their references to the fragment held through target.
    homeImageView.setOnClickListener(null);
    homeImageView = null;
    evaluationImageView.setOnClickListener(null);
    evaluationImageView = null;
    homeEmployeeBtnView.setOnClickListener(null);
    homeEmployeeBtnView = null;
    evaluateImageView.setOnClickListener(null);
    evaluateImageView = null;
    locationImageView.setOnClickListener(null);
    locationImageView = null;
  }
}
