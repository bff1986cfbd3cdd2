/*
 * Connects a SecurityLoginFragment to its inflated layout: the constructor assigns the name and
 * password fields and routes login-button taps to login(), and unbind() clears the fields and the
 * listener.
 */
package com.solbetec.appointments.ui.main.securityLogin;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class SecurityLoginFragment_ViewBinding implements Unbinder {
  private SecurityLoginFragment target;

  private View view7f0a00f6;

  public SecurityLoginFragment_ViewBinding(final SecurityLoginFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or holds a view of another type there.
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'mPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'login'");
    view7f0a00f6 = view;
    // The debouncing listener drops further taps for one frame after a tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    SecurityLoginFragment target = this.target;
    // Throws on a second call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mPasswordEditText = null;

    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
  }
}
