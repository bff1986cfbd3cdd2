package com.solbetec.appointments.viewHelper;

/**
 * Restarts the QR scanner; InvalidDialog calls it from its OK button.
 */
public interface UpdateScanner {
    void updateScanner();
}
