/*
 * Binds an EmployeeViewHolder's four row views and two colors from the row view it is given, and
 * later drops the view references. The constructor runs once per holder. unbind may run only once,
 * because a second call finds target cleared and throws.
 */
package com.solbetec.appointments.ui.main.followVacations;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class FollowVacationsAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private FollowVacationsAdaptor.EmployeeViewHolder target;

  public FollowVacationsAdaptor$EmployeeViewHolder_ViewBinding(
      FollowVacationsAdaptor.EmployeeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the layout or has another view
    // type, so a layout edit fails here rather than later in onBindViewHolder.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", LinearLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.status_text_view, "field 'mStatusTextView'", TextView.class);

    Context context = source.getContext();
    // Colors are resolved through the row view's context.
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    FollowVacationsAdaptor.EmployeeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the two color ints stay set on the holder.
    target.mStatusLayout = null;
    target.mTitleTextView = null;
    target.mDateTextView = null;
    target.mStatusTextView = null;
  }
}
