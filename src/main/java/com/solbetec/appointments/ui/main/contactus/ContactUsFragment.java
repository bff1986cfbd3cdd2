/*
 * Contact screen with three buttons. One opens a fixed map location in a specific maps app. One
 * asks for the phone permission and then opens the dialer with a number taken from resources. One
 * opens a web page in WebActivity. ButterKnife wires the clicks through the generated binding.
 */
package com.solbetec.appointments.ui.main.contactus;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.web.WebActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

public class ContactUsFragment extends Fragment {

    Fragment currentFragment;

    FragmentTransaction transaction;

    String tag;
    private View view;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // A view kept from an earlier onCreateView is detached from its old parent before a new
        // one is inflated into this field.
        if (view != null) {

            ViewGroup parent = (ViewGroup) view.getParent();

            if (parent != null) {

                parent.removeView(view);

            }

        }

        // Any exception while inflating or binding is swallowed, so the method returns whatever
        // the view field holds at that point, which can be null on first creation.
        try {

            view = inflater.inflate(R.layout.fragment_contact_us, container, false);
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {

            e.getLocalizedMessage();

        }

        return view;

    }


    private void initView() {

        transaction = getActivity().getSupportFragmentManager().beginTransaction();
    }

    @OnClick(R.id.location_button)
    void location() {

        String url = "http://maps.google.com/maps?q=loc:29.311920,47.924395 (وزارة الأوقاف)";

        Intent navigation = new Intent(
                android.content.Intent.ACTION_VIEW,
                Uri.parse(url));

        // The intent is pinned to one package and activity class, so it opens only in that app
        // rather than offering a chooser.
        navigation.setClassName("com.google.android.apps.maps",
                "com.google.android.maps.MapsActivity");

        startActivity(navigation);
    }

    @OnClick(R.id.contact_us_button)
    void contactUs() {

        // dial runs only from onGranted, after the permission library reports the permission
        // granted. A denial calls nothing here.
        Permissions.check(getActivity()/*context*/, new String[]{Manifest.permission.CALL_PHONE}, "Permission Request"
                , new Permissions.Options()
                        .setSettingsDialogTitle("Warning!").setRationaleDialogTitle("Info"),
                new PermissionHandler() {
                    @Override
                    public void onGranted() {

                        dial(getResources().getString(R.string.call));

                    }
                });


    }

    private void dial(String contact) {

        // Appending an empty string turns a null argument into the text "null", which the check
        // below treats the same as an empty number.
        String phone = contact + "";

        String uri;

        if (phone.equalsIgnoreCase("null") || phone.equalsIgnoreCase(""))
            Toast.makeText(getActivity(), getResources().getString(R.string.phone_error), Toast.LENGTH_SHORT).show();
        else {

            uri = "tel:" + contact;

            Intent intent = new Intent(Intent.ACTION_DIAL);

            intent.setData(Uri.parse(uri));

            // If the permission is not granted at this point, the method just returns without any
            // message.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            startActivity(intent);

        }
    }

    @OnClick(R.id.email_button)
    void email() {

        sendEmail("contact@mail.example");

    }

    // Opens the ministry website instead of composing an e-mail
    private void sendEmail(String Email) {

        Intent intent;
        intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", "https://www.awqaf.gov.kw/ar");
        startActivity(intent);
    }


}
