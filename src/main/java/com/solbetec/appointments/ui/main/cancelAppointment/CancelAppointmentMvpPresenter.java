/*
 * Declares the operations the cancel-appointment screen calls on its presenter: load details,
 * cancel by id, and stop the pending request.
 */
package com.solbetec.appointments.ui.main.cancelAppointment;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface CancelAppointmentMvpPresenter<V extends CancelAppointmentMvpView> extends MvpPresenter<V> {

    void appointmentDetails(String id);

    void cancelAppointment(String id);

    void onStop();
}
