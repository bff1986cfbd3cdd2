/*
 * Connects HomeEmployeeFragment to its layout: the constructor assigns the two text fields and the
 * fingerprint image to the fragment's fields and routes login_btn clicks to login(), and unbind
 * undoes each assignment.
 */
package com.solbetec.appointments.ui.main.homeEmployee;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class HomeEmployeeFragment_ViewBinding implements Unbinder {
  private HomeEmployeeFragment target;

  private View loginBtn;

  public HomeEmployeeFragment_ViewBinding(final HomeEmployeeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of another type, naming the field in the message.
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'mPasswordEditText'", EditText.class);
    target.fingerPrintImageView = Utils.findRequiredViewAsType(source, R.id.fingerprint_image, "field 'fingerPrintImageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'login'");
    loginBtn = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap gives one login call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    HomeEmployeeFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mPasswordEditText = null;
    target.fingerPrintImageView = null;

    loginBtn.setOnClickListener(null);
    loginBtn = null;
  }
}
