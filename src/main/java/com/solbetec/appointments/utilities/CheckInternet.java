/*
 * Reports whether the device has an active network that is both available and connected, using the
 * ConnectivityManager system service. When there is no active network, the result is false.
 */
package com.solbetec.appointments.utilities;

import android.content.Context;
import android.net.ConnectivityManager;

public class CheckInternet {
    public static boolean isNetwork(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // test for connection
        if (cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }

}
