/*
 * Declares an empty class named TAG that has no members.
 */
package com.solbetec.appointments.ui.main.absence.absenceCalender;

public class TAG {
}
