package com.solbetec.appointments.viewHelper;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
        show((d, which) -> LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("custom-event-back").putExtra("message", "OK")));
    }
}
