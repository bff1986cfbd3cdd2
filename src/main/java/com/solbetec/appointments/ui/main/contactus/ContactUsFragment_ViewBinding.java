package com.solbetec.appointments.ui.main.contactus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetec.appointments.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
    private ContactUsFragment target;

    private View view7f0a00f4;
    private View view7f0a0076;
    private View view7f0a009b;


    public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws if the layout lacks this id, so each button must exist in the
        // inflated layout.
        view = Utils.findRequiredView(source, R.id.location_button, "method 'location'");
        view7f0a00f4 = view;
        // Debouncing listeners drop a repeat click that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.location();
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_us_button, "method 'contactUs'");
        view7f0a0076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactUs();
            }
        });

        view = Utils.findRequiredView(source, R.id.email_button, "method 'email'");
        view7f0a009b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.email();
            }
        });

    }

    @Override
    public void unbind() {
        // A second unbind() throws. Removing the listeners means the views no longer reach the
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a00f4.setOnClickListener(null);
        view7f0a00f4 = null;
        view7f0a0076.setOnClickListener(null);
        view7f0a0076 = null;
        view7f0a009b.setOnClickListener(null);
        view7f0a009b = null;
    }
}
