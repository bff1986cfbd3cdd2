package com.solbetec.appointments.viewHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.solbetec.appointments.R;

/**
 * Shows a message with an OK button that closes it.
 */
public class CivilIdErrorDialog {

    final Context context;
    private final String message;

    public CivilIdErrorDialog(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public void showCustomDialog() {
        show(null);
    }

    /** Shows the message; the OK button closes the dialog after running onOk, if given. */
    AlertDialog show(DialogInterface.OnClickListener onOk) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, onOk)
                .show();
    }
}
