/*
 * Static helpers read the top screen through the activity's fragment stack, so each lookup follows
 * the latest navigation. click drains the main looper after clicking, and type does not.
 */
package com.solbetec.appointments.ui.main;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solbetec.appointments.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the appointment tests share: the screen on top of MainActivity, typing and clicking on it,
 * and reading a QR code image.
 */
final class Screens {

    private Screens() {
    }

    /**
     * Returns null when no fragment carries the top tag. A fragment that has no view gives null
     * too.
     */
    static View top(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentStack().peek());
        return fragment == null ? null : fragment.getView();
    }

    /** Waits until the screen on top holds the view, and returns it. */
    static <T extends View> T await(MainActivity activity, int id) throws InterruptedException {
        // The condition re-reads the top screen on each check, since the top can change while
        // waiting. The view is looked up again afterwards to return it.
        Backend.await(() -> top(activity) != null && top(activity).findViewById(id) != null);
        return top(activity).findViewById(id);
    }

    /**
     * No looper idle follows, since setText takes effect at once.
     */
    static void type(MainActivity activity, int id, String text) {
        ((EditText) top(activity).findViewById(id)).setText(text);
    }

    /**
     * Unlike type, this idles the main looper after the click so the work the click posted has
     * run.
     */
    static void click(MainActivity activity, int id) {
        top(activity).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Result qrCode(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // getPixels fills a row-major ARGB array with the width as stride, the layout
        // RGBLuminanceSource expects. HybridBinarizer turns it to black and white for
        // QRCodeReader, which throws when it finds no code.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
    }
}
