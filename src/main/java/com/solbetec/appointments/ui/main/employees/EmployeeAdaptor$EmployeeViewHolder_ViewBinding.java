/*
 * Wires one list row's views and colors into an EmployeeAdaptor.EmployeeViewHolder and clears them
 * again. The constructor looks up each required view by id in the row's root view and resolves two
 * colors from that view's context; unbind nulls the view fields and can run only once.
 */
package com.solbetec.appointments.ui.main.employees;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class EmployeeAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private EmployeeAdaptor.EmployeeViewHolder target;

  public EmployeeAdaptor$EmployeeViewHolder_ViewBinding(EmployeeAdaptor.EmployeeViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'mImageView'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);
    Context context = source.getContext();
    // The colors are plain ints resolved once here, so unbind leaves them in place.
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    EmployeeAdaptor.EmployeeViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.loading = null;
    target.mTextView = null;
  }
}
