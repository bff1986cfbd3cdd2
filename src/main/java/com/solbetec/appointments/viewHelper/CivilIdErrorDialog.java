package com.solbetec.appointments.viewHelper;

import android.app.AlertDialog;
import android.content.Context;

import com.solbetec.appointments.R;

/**
 * Shows a message with an OK button that closes it.
 */
public class CivilIdErrorDialog {

    final Context context;
    final String message;

    public CivilIdErrorDialog(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public void showCustomDialog() {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
