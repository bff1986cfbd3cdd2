/*
 * Connects an EmployeeVacationDetailsAdaptor.EmployeeViewHolder to the views of its row and reads
 * two colors for it. The constructor finds seven views by id and throws if one is missing or has
 * the wrong type. It then resolves white and bg_row through the row view's context. unbind clears
 * only the seven view fields and may run only once, since a second call throws
 * IllegalStateException.
 */
package com.solbetec.appointments.ui.main.employeeVacationDetails;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class EmployeeVacationDetailsAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private EmployeeVacationDetailsAdaptor.EmployeeViewHolder target;

  public EmployeeVacationDetailsAdaptor$EmployeeViewHolder_ViewBinding(
      EmployeeVacationDetailsAdaptor.EmployeeViewHolder target, View source) {
    this.target = target;

    target.mVacationTypeTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mVacationTypeTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.status_text_view, "field 'mStatusTextView'", TextView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", LinearLayout.class);
    target.mApproveImageButton = Utils.findRequiredViewAsType(source, R.id.approve_image_button, "field 'mApproveImageButton'", ImageButton.class);
    target.mRefuseImageButton = Utils.findRequiredViewAsType(source, R.id.refuse_image_button, "field 'mRefuseImageButton'", ImageButton.class);
    target.mLayoutColor = Utils.findRequiredViewAsType(source, R.id.layout_color, "field 'mLayoutColor'", LinearLayout.class);
    // The colors come from the row's own context, so they follow whatever resources that context
    // resolves.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    EmployeeVacationDetailsAdaptor.EmployeeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVacationTypeTextView = null;
    target.mDateTextView = null;
    target.mStatusTextView = null;
    target.mStatusLayout = null;
    target.mApproveImageButton = null;
    target.mRefuseImageButton = null;
    // white and background are primitive ints and are left as they are.
    target.mLayoutColor = null;
  }
}
