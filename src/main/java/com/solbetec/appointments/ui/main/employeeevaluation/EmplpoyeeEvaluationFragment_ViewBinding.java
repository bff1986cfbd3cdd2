/*
 * Binds the evaluation fragment's edit text, spinner and result text to views in its layout, and
 * routes clicks on the login button to evaluate(). The button is kept in a field so unbind can
 * remove its listener. unbind then nulls every reference and throws if called twice.
 */
package com.solbetec.appointments.ui.main.employeeevaluation;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class EmplpoyeeEvaluationFragment_ViewBinding implements Unbinder {
  private EmplpoyeeEvaluationFragment target;

  private View loginBtn;

  public EmplpoyeeEvaluationFragment_ViewBinding(EmplpoyeeEvaluationFragment target,
      View source) {
    this.target = target;

    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
    target.mYearSpinner = Utils.findRequiredViewAsType(source, R.id.vacations_types, "field 'mYearSpinner'", Spinner.class);
    target.mResultTextView = Utils.findRequiredViewAsType(source, R.id.result_text_view, "field 'mResultTextView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.login_btn, "method 'evaluate'");
    loginBtn = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one is handled,
    // so rapid taps call evaluate() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evaluate();
      }
    });
  }

  @Override
  public void unbind() {
    EmplpoyeeEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mYearSpinner = null;
    target.mResultTextView = null;

    loginBtn.setOnClickListener(null);
    loginBtn = null;
  }
}
