/*
 * Scans QR codes with the camera and, when a code contains the expected register URL, asks its
 * presenter for that appointment's details and opens a details fragment on top of itself. Each
 * onCreateView detaches any earlier view, inflates a fresh one and, through initView, builds the
 * presenter, progress HUD and scanner view and registers a local broadcast receiver. onResume
 * checks the camera permission and starts the camera, onPause stops it, and onDestroyView
 * unregisters the receiver and stops the presenter. A code without that URL, or a response flagged
 * with an error, shows InvalidDialog, whose updateScanner callback restarts scanning.
 */
package com.solbetec.appointments.ui.main.scanAppointment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.AppointmentDetailsResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.appointmentDetailsScan.ScanAppointmentDetailsFragment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.solbetec.appointments.viewHelper.InvalidDialog;
import com.solbetec.appointments.viewHelper.UpdateScanner;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanAppointmentFragment extends Fragment implements ScanAppointmentMvpView, ZXingScannerView.ResultHandler {
    /**
     * Created in initView and added to content_frame; its camera is started by onResume, the
     * permission result, the broadcast receiver and the dialog callback, and stopped in onPause.
     */
    private ZXingScannerView mScannerView;
    private View view;
    ScanAppointmentPresenter scanAppointmentPresenter;
    KProgressHUD hud;
    /**
     * Set in setAppointmentDetailsResponse to the fragment that is hidden when the details
     * fragment is shown.
     */
    Fragment currentFragment;
    String tag;
    /**
     * The dialog last shown, kept so updateScanner can close it; it stays null until the first
     * invalid code or error response.
     */
    InvalidDialog invalidDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When onCreateView runs again while the old view is still attached, that view is first
        // removed from its parent, because a view can have only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_scan_appointment, container, false);
            ButterKnife.bind(this, view);
            initView();

        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    private void initView() {
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        scanAppointmentPresenter = new ScanAppointmentPresenter(dataManager);
        scanAppointmentPresenter.onAttach(this);
        // Created once here; showProgress and hideProgress reuse it, so both depend on initView
        // having run.
        hud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.qr_code));
        // Request the camera permission
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
        // The scanner view goes inside content_frame of the inflated layout; the camera is not
        // started here.
        ViewGroup contentFrame = view.findViewById(R.id.content_frame);
        mScannerView = new ZXingScannerView(getActivity());
        contentFrame.addView(mScannerView);
        // Listens for the local custom-event-back broadcast and stays registered until
        // onDestroyView.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver,
                new IntentFilter("custom-event-back"));
    }

    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }


    @Override
    public void setAppointmentDetailsResponse(AppointmentDetailsResponse response) {
        // A response flagged with an error shows the invalid-code dialog, whose action restarts
        // scanning.
        if (!response.getHasError()) {
            // The new fragment is added above the one whose tag is on top of MainActivity's
            // fragment stack, and that one is hidden rather than removed, so going back can show
            // it again.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            ScanAppointmentDetailsFragment fragment = new ScanAppointmentDetailsFragment();
            Bundle args = new Bundle();
            // The details are serialized with Gson into a string argument, so the details fragment
            // must read them back from the appointmentDetails key.
            args.putString("appointmentDetails", new Gson().toJson(response.getData()));
            fragment.setArguments(args);
            // The fragment's own toString differs from one instance to another; it serves as the
            // tag for the fragment stack, the transaction and the back stack entry.
            tag = fragment.toString();
            ((MainActivity) getActivity()).getFragmentStack().toString();
            // peek reads the current top tag without removing it, and this must happen before the
            // new tag is pushed, or the new fragment would be looked up instead.
            currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
            transaction.hide(currentFragment);
            ((MainActivity) getActivity()).getFragmentStack().add(tag);
            ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.qr_code));
            transaction.add(R.id.frame_layout, fragment, tag);//add fragment
            transaction.addToBackStack(tag);//add fragment tag to backStack
            transaction.commit();
        } else {
            // The dialog gets updateScanner as its action, so dismissing it through that callback
            // restarts the camera.
            invalidDialog = new InvalidDialog(getActivity(), getResources().getString(R.string.not_valid_qr), updateScanner);
            invalidDialog.showCustomDialog();
        }
    }

    /**
     * Restarts scanning when a custom-event-back broadcast carries the message OK, compared
     * ignoring case; any other message leaves the camera as it is.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            String message = intent.getStringExtra("message");
            if (message.equalsIgnoreCase("OK")) {
                mScannerView.setResultHandler(ScanAppointmentFragment.this::handleResult); // Register ourselves as a handler for scan results.
                mScannerView.startCamera();
            }

        }
    };

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permissions.check shows its own rationale or settings dialog when the camera permission
        // is missing; only onGranted is handled, so after a denial the camera stays off.
        Permissions.check(getActivity(), new String[]{Manifest.permission.CAMERA}, "Permission Request", new Permissions.Options()
                .setSettingsDialogTitle("Warning!").setRationaleDialogTitle("Info"), new PermissionHandler() {
            @Override
            public void onGranted() {
                mScannerView.setResultHandler(ScanAppointmentFragment.this::handleResult); // Register ourselves as a handler for scan results.
                // Start camera on resume
                mScannerView.startCamera();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with the registration in initView; stopping the presenter disposes
        // any pending details request so its reply does not reach this view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        scanAppointmentPresenter.onStop();
    }

    @Override
    public void handleResult(Result rawResult) {
        // For example, text made of the register URL followed by " 1234 " yields the id 1234 once
        // the URL is removed and whitespace trimmed.
        if (rawResult.getText().contains("https://visits.ministry.example/Home/SubmitSecurityRegister/")) {
            // The remainder after the register URL is the appointment id
            String appointmentId = rawResult.getText().replace("https://visits.ministry.example/Home/SubmitSecurityRegister/", "").trim();
            scanAppointmentPresenter.appointmentDetails(appointmentId);
        } else {
            invalidDialog = new InvalidDialog(getActivity(), getResources().getString(R.string.not_valid_qr), updateScanner);
            invalidDialog.showCustomDialog();
        }
    }

    // Closes the invalid-code dialog and restarts scanning
    private UpdateScanner updateScanner = new UpdateScanner() {
        @Override
        public void updateScanner() {
            invalidDialog.cancellDialog();
            // Permission is checked again before the camera restarts, the same way onResume does
            // it.
            Permissions.check(getActivity(), new String[]{Manifest.permission.CAMERA}, "Permission Request",
                    new Permissions.Options().setSettingsDialogTitle("Warning!").setRationaleDialogTitle("Info"), new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            mScannerView.setResultHandler(ScanAppointmentFragment.this::handleResult); // Register ourselves as a handler for scan results.
                            mScannerView.startCamera();
                        }
                    });
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the requestPermissions call in initView; results for any other
        // code are ignored.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mScannerView.startCamera();
                } else {
                    Toast.makeText(getActivity(), "Permission denied to camera", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * For a 500 response nothing is shown here beyond the progress indicator the presenter hides.
     */
    @Override
    public void error() {

    }

    /**
     * Other failures are likewise not shown to the user from this screen.
     */
    @Override
    public void onResponseFailure(Throwable t) {

    }
}
