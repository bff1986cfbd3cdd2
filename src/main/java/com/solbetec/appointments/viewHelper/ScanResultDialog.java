package com.solbetec.appointments.viewHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solbetec.appointments.R;

/**
 * Shows the result of a confirmed scan; its OK button tells the scanner ("custom-event-back") to
 * scan again.
 */
public class ScanResultDialog extends CivilIdErrorDialog {

    public ScanResultDialog(Context context, String message) {
        super(context, message);
    }

    @Override
    public void showCustomDialog() {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (d, which) -> LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(new Intent("custom-event-back").putExtra("message", "OK")))
                .show();
    }
}
