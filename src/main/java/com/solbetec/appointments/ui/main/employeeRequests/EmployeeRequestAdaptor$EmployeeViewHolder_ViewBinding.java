/*
 * Fills an EmployeeViewHolder's title text view, image view and two row colors from its inflated
 * row view, then detaches the views on unbind. The constructor must run before unbind, and unbind
 * works only once.
 */
package com.solbetec.appointments.ui.main.employeeRequests;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class EmployeeRequestAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private EmployeeRequestAdaptor.EmployeeViewHolder target;

  public EmployeeRequestAdaptor$EmployeeViewHolder_ViewBinding(
      EmployeeRequestAdaptor.EmployeeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class; the quoted
    // string names the field in that failure message.
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.type_text_view, "field 'mTypeTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    // The colors are resolved once, from the row view's own context.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    EmployeeRequestAdaptor.EmployeeViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeTextView = null;
    target.mImageView = null;
  }
}
