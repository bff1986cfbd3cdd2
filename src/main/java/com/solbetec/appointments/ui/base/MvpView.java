/*
 * Empty marker interface that view contracts extend so presenters can be typed on it.
 */
package com.solbetec.appointments.ui.base;

@SuppressWarnings("all")
public interface MvpView {
}
