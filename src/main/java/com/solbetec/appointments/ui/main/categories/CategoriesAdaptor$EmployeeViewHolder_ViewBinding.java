/*
 * Binds a row holder's image view and progress bar by id, and reads two colours from resources
 * into its int fields using the row view's context. unbind clears only the two view fields; the
 * colour values are plain ints and keep their values. A second unbind call throws
 * IllegalStateException.
 */
package com.solbetec.appointments.ui.main.categories;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class CategoriesAdaptor$EmployeeViewHolder_ViewBinding implements Unbinder {
  private CategoriesAdaptor.EmployeeViewHolder target;

  public CategoriesAdaptor$EmployeeViewHolder_ViewBinding(CategoriesAdaptor.EmployeeViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'mImageView'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);

    // ContextCompat.getColor resolves each colour through the row view's context, so the value
    // matches that context's resources on every API level.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.background = ContextCompat.getColor(context, R.color.bg_row);
  }

  @Override
  public void unbind() {
    CategoriesAdaptor.EmployeeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.loading = null;
  }
}
