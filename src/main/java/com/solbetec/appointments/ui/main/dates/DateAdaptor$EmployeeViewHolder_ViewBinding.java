/*
 * Fills a date row holder's four view fields from its inflated row and resolves two colors from
 * that row's context. unbind clears only the view fields.
 */
package com.solbetec.appointments.ui.main.dates;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class DateAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
    private DateAdaptor.EmployeeViewHolder target;

    public DateAdaptor$EmployeeViewHolder_ViewBinding(DateAdaptor.EmployeeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not the stated type, so a
        // mismatched row layout fails when the holder is created.
        target.mDayTextView = Utils.findRequiredViewAsType(source, R.id.day_text_view, "field 'mDayTextView'", TextView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'mDateTextView'", TextView.class);
        target.mBackGroundLayout = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackGroundLayout'", LinearLayout.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLinearLayout'", LinearLayout.class);

        Context context = source.getContext();
        target.white = ContextCompat.getColor(context, R.color.white);
        target.background = ContextCompat.getColor(context, R.color.bg_row);
    }

    @Override
    public void unbind() {
        // Reading target into a local before nulling the field lets the method clear the holder's
        // views after the binding is marked cleared. The int color fields are left as they are.
        DateAdaptor.EmployeeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDayTextView = null;
        target.mDateTextView = null;
        target.mBackGroundLayout = null;
        target.mLinearLayout = null;
    }
}
