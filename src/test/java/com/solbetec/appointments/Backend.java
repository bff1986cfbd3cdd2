package com.solbetec.appointments;

import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement once for the whole test run, on a free port of 127.0.0.1, and
 * points the app at it through the "backend.url" setting.
 */
public final class Backend {

    private Backend() {
    }

    public static synchronized void start() throws Exception {
        if (System.getProperty("backend.url") == null) {
            BackendServer server = new BackendServer(0, "stubs/backend/data.json").start();
            System.setProperty("backend.url", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Takes the device off the network: the app's connectivity check then fails. */
    public static void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Whether the dialog shown last (the progress HUD while a screen loads) is still showing. */
    public static boolean progressShowing() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }
}
