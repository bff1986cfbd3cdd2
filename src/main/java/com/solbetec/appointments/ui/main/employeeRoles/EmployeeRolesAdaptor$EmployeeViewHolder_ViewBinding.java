/*
 * Binds one employee role row: it fills the holder's text, button and layout fields from the row's
 * root view by id. It also reads two colour values through the context of that view. unbind clears
 * the target reference first, so a second call throws, and then sets each view field to null. The
 * colour fields are plain ints that hold no view, so unbind leaves them as they are. Every lookup
 * is required, so a missing id or a view of the wrong class fails at bind time rather than later
 * in onBindViewHolder.
 */
package com.solbetec.appointments.ui.main.employeeRoles;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class EmployeeRolesAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private EmployeeRolesAdaptor.EmployeeViewHolder target;

  /**
   * source is the inflated row root. This constructor runs when EmployeeViewHolder calls
   * ButterKnife.bind(this, itemView).
   */
  public EmployeeRolesAdaptor$EmployeeViewHolder_ViewBinding(
      EmployeeRolesAdaptor.EmployeeViewHolder target, View source) {
    this.target = target;

    target.mBackGroundLayout = Utils.findRequiredViewAsType(source, R.id.background_layout, "field 'mBackGroundLayout'", LinearLayout.class);
    target.mRoleTextView = Utils.findRequiredViewAsType(source, R.id.role_text_view, "field 'mRoleTextView'", TextView.class);
    target.mTaaenTextView = Utils.findRequiredViewAsType(source, R.id.taaeen_text_view, "field 'mTaaenTextView'", TextView.class);
    target.mPeriodTextView = Utils.findRequiredViewAsType(source, R.id.period_text_view, "field 'mPeriodTextView'", TextView.class);
    target.mBasmaTextView = Utils.findRequiredViewAsType(source, R.id.basma_text_view, "field 'mBasmaTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mKetaaTextView = Utils.findRequiredViewAsType(source, R.id.ketaa_text_view, "field 'mKetaaTextView'", TextView.class);
    target.mEdaraTextView = Utils.findRequiredViewAsType(source, R.id.edara_text_view, "field 'mEdaraTextView'", TextView.class);
    target.morakbaTextView = Utils.findRequiredViewAsType(source, R.id.morakba_text_view, "field 'morakbaTextView'", TextView.class);
    target.mKesmTextView = Utils.findRequiredViewAsType(source, R.id.kesm_text_view, "field 'mKesmTextView'", TextView.class);
    target.mMoreButton = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'mMoreButton'", ImageButton.class);
    // The colours are read through the row's own context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    EmployeeRolesAdaptor.EmployeeViewHolder target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackGroundLayout = null;
    target.mRoleTextView = null;
    target.mTaaenTextView = null;
    target.mPeriodTextView = null;
    target.mBasmaTextView = null;
    target.mDateTextView = null;
    target.mKetaaTextView = null;
    target.mEdaraTextView = null;
    target.morakbaTextView = null;
    target.mKesmTextView = null;
    target.mMoreButton = null;
  }
}
