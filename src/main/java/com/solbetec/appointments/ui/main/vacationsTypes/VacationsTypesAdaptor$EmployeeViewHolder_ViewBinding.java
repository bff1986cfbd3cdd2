/*
 * Connects an EmployeeViewHolder to its row view. The constructor looks up the title TextView and
 * ImageView by id and resolves two colors from the view's context, and unbind releases the view
 * references afterwards.
 */
package com.solbetec.appointments.ui.main.vacationsTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class VacationsTypesAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private VacationsTypesAdaptor.EmployeeViewHolder target;

  public VacationsTypesAdaptor$EmployeeViewHolder_ViewBinding(
      VacationsTypesAdaptor.EmployeeViewHolder target, View source) {
    this.target = target;

    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.type_text_view, "field 'mTypeTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);

    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    VacationsTypesAdaptor.EmployeeViewHolder target = this.target;
    // A second unbind call finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the color ints stay as resolved.
    target.mTypeTextView = null;
    target.mImageView = null;
  }
}
