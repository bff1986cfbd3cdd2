/*
 * Wires an absence-row view holder to its layout: the constructor looks up four required child
 * views in the row and copies two color resources onto the holder, and unbind clears the view
 * fields. The binding keeps the holder as its only state, so a second call to unbind throws
 * because the reference has already been nulled.
 */
package com.solbetec.appointments.ui.main.absence.absenceList;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class AbsenceListAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private AbsenceListAdaptor.EmployeeViewHolder target;

  public AbsenceListAdaptor$EmployeeViewHolder_ViewBinding(AbsenceListAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'mBgLayout'", LinearLayout.class);
    target.mLoginTextView = Utils.findRequiredViewAsType(source, R.id.login_text_view, "field 'mLoginTextView'", TextView.class);
    target.mLogoutTextView = Utils.findRequiredViewAsType(source, R.id.logout_text_view, "field 'mLogoutTextView'", TextView.class);
    // The colors are read from the row view's context and stored as plain ints, which unbind
    // leaves in place.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    AbsenceListAdaptor.EmployeeViewHolder target = this.target;
    // Reading the field into a local and nulling it first makes unbind a one-time operation per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTextView = null;
    target.mBgLayout = null;
    target.mLoginTextView = null;
    target.mLogoutTextView = null;
  }
}
