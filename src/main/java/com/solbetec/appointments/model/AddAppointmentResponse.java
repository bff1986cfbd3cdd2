package com.solbetec.appointments.model;

/**
 * The answer to a booking: the same shape as an appointment's details, whose data carries the new
 * appointment id and its QR code.
 */
public class AddAppointmentResponse extends AppointmentDetailsResponse {
}
