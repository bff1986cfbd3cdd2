/*
 * Connects the three contact buttons to ContactUsFragment's click methods and releases them on
 * unbind. The constructor looks up each button in the inflated source view and keeps a reference
 * so unbind can remove its listener.
 */
package com.solbetec.appointments.ui.main.contactus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
    private ContactUsFragment target;

    private View locationButtonView;
    private View contactUsButtonView;
    private View emailButtonView;


    public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws if the layout lacks this id. The description string is used in
        // that error message.
        view = Utils.findRequiredView(source, R.id.location_button, "method 'location'");
        locationButtonView = view;
        // The debouncing listener lets one tap through and drops further taps until the main
        // thread moves on, so a quick double tap does not run location twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.location();
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_us_button, "method 'contactUs'");
        contactUsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactUs();
            }
        });

        view = Utils.findRequiredView(source, R.id.email_button, "method 'email'");
        emailButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.email();
            }
        });

    }

    @Override
    public void unbind() {
        // A second unbind throws. Clearing the target first marks the binding as spent before the
        // listeners are removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        locationButtonView.setOnClickListener(null);
        locationButtonView = null;
        contactUsButtonView.setOnClickListener(null);
        contactUsButtonView = null;
        emailButtonView.setOnClickListener(null);
        emailButtonView = null;
    }
}
