/*
 * Wires a home list row's views and colours into its view holder and later clears them. The
 * constructor looks up three required child views of the inflated row by id and reads two colour
 * resources through the row's context. unbind may run once, after which the holder's view fields
 * are null again.
 */
package com.solbetec.appointments.ui.main.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class HomeAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private HomeAdaptor.EmployeeViewHolder target;

  public HomeAdaptor$EmployeeViewHolder_ViewBinding(HomeAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'mImageView'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    HomeAdaptor.EmployeeViewHolder target = this.target;
    // A second unbind throws, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.loading = null;
    target.mTextView = null;
  }
}
