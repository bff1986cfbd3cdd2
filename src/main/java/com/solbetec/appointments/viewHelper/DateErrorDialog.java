package com.solbetec.appointments.viewHelper;

import android.content.Context;

/**
 * Shows a message about a date (or another answer) with an OK button that closes it.
 */
public class DateErrorDialog extends CivilIdErrorDialog {

    public DateErrorDialog(Context context, String message) {
        super(context, message);
    }
}
