/*
 * Binds a TimeAdaptor row holder to its row view. The time text and the check image are looked up
 * by id and cast, and two colour resources are resolved through the view's context into int
 * fields. unbind clears only the two view fields, leaving the colour values in place, and throws
 * IllegalStateException if it is called a second time.
 */
package com.solbetec.appointments.ui.main.dates;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class TimeAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private TimeAdaptor.EmployeeViewHolder target;

  public TimeAdaptor$EmployeeViewHolder_ViewBinding(TimeAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'mTimeTextView'", TextView.class);
    target.mCheckImageView = Utils.findRequiredViewAsType(source, R.id.check_image_view, "field 'mCheckImageView'", ImageView.class);
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    TimeAdaptor.EmployeeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTextView = null;
    target.mCheckImageView = null;
  }
}
