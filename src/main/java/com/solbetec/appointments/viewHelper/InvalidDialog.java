package com.solbetec.appointments.viewHelper;

import android.app.AlertDialog;
import android.content.Context;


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
        dialog = show((d, which) -> updateScanner.updateScanner());
    }

    public void cancellDialog() {
        dialog.dismiss();
    }
}
