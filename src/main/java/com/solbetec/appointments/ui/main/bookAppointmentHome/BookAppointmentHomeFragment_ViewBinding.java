/*
 * Connects the fragment's next button to its next() method when constructed against an inflated
 * view, and detaches that listener on unbind. The target reference doubles as the bound or unbound
 * flag.
 */
package com.solbetec.appointments.ui.main.bookAppointmentHome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class BookAppointmentHomeFragment_ViewBinding implements Unbinder {
  private BookAppointmentHomeFragment target;

  private View view7f0a0114;

  public BookAppointmentHomeFragment_ViewBinding(final BookAppointmentHomeFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_button, "method 'next'");
    view7f0a0114 = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap calls next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
  }
}
