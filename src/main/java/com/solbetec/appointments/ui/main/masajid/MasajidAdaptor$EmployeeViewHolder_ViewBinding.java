/*
 * Fills a MasajidAdaptor.EmployeeViewHolder's text, button and color fields from one inflated row,
 * and clears the view fields again on unbind. The constructor looks up each view by id and casts
 * it, throwing if any id is missing from the row. It then resolves the two colors through the
 * row's Context.
 */
package com.solbetec.appointments.ui.main.masajid;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class MasajidAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private MasajidAdaptor.EmployeeViewHolder target;

  public MasajidAdaptor$EmployeeViewHolder_ViewBinding(MasajidAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    target.masjidNameTextView = Utils.findRequiredViewAsType(source, R.id.employee_name_text, "field 'masjidNameTextView'", TextView.class);
    target.governorateTextView = Utils.findRequiredViewAsType(source, R.id.governorate_name_text, "field 'governorateTextView'", TextView.class);
    target.locationButton = Utils.findRequiredViewAsType(source, R.id.location_button, "field 'locationButton'", ImageButton.class);
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    MasajidAdaptor.EmployeeViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three view references are cleared; white and background are primitive ints and keep
    // their values.
    target.masjidNameTextView = null;
    target.governorateTextView = null;
    target.locationButton = null;
  }
}
