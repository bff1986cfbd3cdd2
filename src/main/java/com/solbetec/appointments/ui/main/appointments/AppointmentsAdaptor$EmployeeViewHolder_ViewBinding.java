/*
 * Connects an AppointmentsAdaptor.EmployeeViewHolder to its row layout through ButterKnife's
 * Unbinder contract. The constructor looks up each required child view by ID in the given row
 * view, casts it to the expected widget type, and resolves two colors from that view's context.
 * unbind releases the view references and can run only once.
 */
package com.solbetec.appointments.ui.main.appointments;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class AppointmentsAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private AppointmentsAdaptor.EmployeeViewHolder target;

  public AppointmentsAdaptor$EmployeeViewHolder_ViewBinding(AppointmentsAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an ID is missing or its view has another type, so the row
    // layout must hold all five views with these types.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mAddCalenderImageButton = Utils.findRequiredViewAsType(source, R.id.add_calender, "field 'mAddCalenderImageButton'", ImageButton.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'mTimeTextView'", TextView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", LinearLayout.class);
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    AppointmentsAdaptor.EmployeeViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of repeating the work. The
    // two color ints stay set because they are plain values and not view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mAddCalenderImageButton = null;
    target.mDateTextView = null;
    target.mTimeTextView = null;
    target.mStatusLayout = null;
  }
}
