package com.solbetec.appointments.viewHelper;

import android.app.AlertDialog;
import android.content.Context;

import com.solbetec.appointments.R;

/**
 * Tells that a scanned code is not an appointment's; its OK button restarts the scanner.
 */
public class InvalidDialog extends CivilIdErrorDialog {

    private final UpdateScanner updateScanner;
    private AlertDialog dialog;

    public InvalidDialog(Context context, String message, UpdateScanner updateScanner) {
        super(context, message);
        this.updateScanner = updateScanner;
    }

    @Override
    public void showCustomDialog() {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (d, which) -> updateScanner.updateScanner())
                .show();
    }

    public void cancellDialog() {
        dialog.dismiss();
    }
}
