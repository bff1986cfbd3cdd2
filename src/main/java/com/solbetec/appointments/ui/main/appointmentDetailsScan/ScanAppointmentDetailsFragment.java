/*
 * Shows one appointment that arrives as JSON in the fragment arguments and lets staff confirm it.
 * initView fills the bound views, decodes the Base64 QR image and colours the status bar. It shows
 * the confirm button and QR image only for a NEW status. Tapping confirm sends the appointment ID
 * to the presenter, which calls back showProgress, checkInternet, hideProgress and then either
 * confirmAppointmentResponse or onResponseFailure. initView must run after ButterKnife.bind,
 * because it writes into the bound fields and creates the progress HUD used by the callbacks.
 */
package com.solbetec.appointments.ui.main.appointmentDetailsScan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.AppointmentConfirmModel;
import com.solbetec.appointments.model.AppointmentDetailsModel;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.utilities.CheckInternet;
import com.solbetec.appointments.viewHelper.ScanResultDialog;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

public class ScanAppointmentDetailsFragment extends Fragment implements ScanAppointmentDetailsMvpView {

    /**
     * Kept across onCreateView calls only so an earlier instance can be detached from its old
     * parent; it is replaced by a fresh inflation each time.
     */
    private View view;
    KProgressHUD hud;
    ScanAppointmentDetailsPresenter scanAppointmentDetailsPresenter;
    AppointmentDetailsModel appointmentDetailsModel;
    String date, time;

    @BindView(R.id.date_text_view)
    TextView mDateTextView;

    @BindView(R.id.time_text_view)
    TextView mTimeTextView;

    @BindView(R.id.civil_id_text_view)
    TextView mCivilIdTextView;

    @BindView(R.id.name_text_view)
    TextView mNameTextView;

    @BindView(R.id.email_text_view)
    TextView mEmailTextView;

    @BindView(R.id.phone_text_view)
    TextView mPhoneTextView;

    @BindView(R.id.service_text_view)
    TextView mServiceTextView;

    @BindView(R.id.marks_text_view)
    TextView mMarksTextView;

    @BindView(R.id.status_layout)
    LinearLayout mStatusLayout;

    @BindView(R.id.confirm_button)
    Button mConfirmButton;

    @BindView(R.id.image_view)
    ImageView mImageView;

    @BindView(R.id.status_text_view)
    TextView mStatusTextView;

    private String IMAGES_FOLDER_NAME = "Ministry Of Awqaf";
    String mQrCode = "";
    Bitmap bitmap;

    public ScanAppointmentDetailsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A view still attached to a previous parent would throw if reused, so it is detached
        // first.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();

            if (parent != null) {
                parent.removeView(view);
            }
        }

        // Any exception from inflation, binding or initView is swallowed. If initView fails
        // partway, for example on a bad colour string, the view is still returned with only the
        // fields set before the failure.
        try {
            view = inflater.inflate(R.layout.fragment_scan_appointment_details, container, false);

            // Must precede initView, which writes into the fields this call assigns.
            ButterKnife.bind(this, view);

            initView();

        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        return view;
    }

    private void initView() {
        // The HUD built here is what showProgress and hideProgress drive, so those must not be
        // called before initView.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.appointment_details));

        // The presenter is attached to this fragment before any click can reach confirm().
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        scanAppointmentDetailsPresenter = new ScanAppointmentDetailsPresenter(dataManager);
        scanAppointmentDetailsPresenter.onAttach(this);

        Gson gson = new Gson();
        // The "appointmentDetails" argument must hold the JSON of an AppointmentDetailsModel; if
        // the arguments are missing, the exception is caught in onCreateView.
        appointmentDetailsModel = gson.fromJson(getArguments().getString("appointmentDetails"), AppointmentDetailsModel.class);
        // Strips a midnight time suffix, so yyyy-MM-ddT00:00:00 becomes yyyy-MM-dd; any other time
        // of day is left in the string.
        date = appointmentDetailsModel.getAppointmentDate().replace("T00:00:00", "");
        time = appointmentDetailsModel.getTimeAr();

        mDateTextView.setText(getResources().getString(R.string.date) + " " + date);
        mTimeTextView.setText(getResources().getString(R.string.time) + " " + time);
        mCivilIdTextView.setText(appointmentDetailsModel.getCivilID());
        mNameTextView.setText(appointmentDetailsModel.getName());
        mEmailTextView.setText(appointmentDetailsModel.getEmail());
        mPhoneTextView.setText(appointmentDetailsModel.getMobile());
        mServiceTextView.setText(appointmentDetailsModel.getServiceName());

        // Prepending "" turns a null into the text "null", so the check below treats null, empty
        // and a literal "null" alike and shows the no-remarks text.
        String notes = "" + appointmentDetailsModel.getNotes();
        String statusName = "" + appointmentDetailsModel.getAppointmentStatusName();

        if (notes.equalsIgnoreCase("") || notes.equalsIgnoreCase("null")) {
            mMarksTextView.setText(getResources().getString(R.string.no_remarks));
        } else {
            mMarksTextView.setText(notes);
        }

        mQrCode = appointmentDetailsModel.getQrCode();
        // StringToBitMap yields null for undecodable input, and that null is passed straight to
        // the image view.
        bitmap = StringToBitMap(mQrCode);
        mImageView.setImageBitmap(bitmap);

        // The colour string must be in a form Color.parseColor accepts, such as #RRGGBB or
        // #AARRGGBB; otherwise it throws, and the status branches below never run.
        int color = Color.parseColor(appointmentDetailsModel.getRgbColor());
        mStatusLayout.setBackgroundColor(color);

        // Status names are matched ignoring case. Each known status sets its own label, and any
        // other status hides the button and image and leaves the label as laid out.
        if (statusName.equalsIgnoreCase("NEW")) {
            mConfirmButton.setVisibility(View.VISIBLE);
            mStatusTextView.setText(getResources().getString(R.string.new_appointment));
            mImageView.setVisibility(View.VISIBLE);
        } else if (statusName.equalsIgnoreCase("ATTENDED")) {
            mConfirmButton.setVisibility(View.GONE);
            mStatusTextView.setText(getResources().getString(R.string.attended));
            mImageView.setVisibility(View.GONE);
        } else if (statusName.equalsIgnoreCase("NOT ATTENDED")) {
            mConfirmButton.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
            mStatusTextView.setText(getResources().getString(R.string.not_attended));
        } else if (statusName.equalsIgnoreCase("CANCELED BY USER")) {
            mConfirmButton.setVisibility(View.GONE);
            mStatusTextView.setText(getResources().getString(R.string.cancel_by_user));
            mImageView.setVisibility(View.GONE);
        } else if (statusName.equalsIgnoreCase("CANCELED BY EMPLOYEE")) {
            mConfirmButton.setVisibility(View.GONE);
            mStatusTextView.setText(getResources().getString(R.string.cancel_by_employee));
            mImageView.setVisibility(View.GONE);
        } else {
            mConfirmButton.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Base64.DEFAULT decoding throws on malformed input, which is caught here. BitmapFactory
     * returns null when the bytes are not an image, so either failure yields null.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    @Override
    public void onResponseFailure(Throwable error) {

    }

    @Override
    public void showProgress() {
        // Called by the presenter before it checks connectivity.
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes any in-flight confirm request so its callbacks do not touch views after they
        // are gone.
        scanAppointmentDetailsPresenter.onStop();
    }

    @Override
    public void confirmAppointmentResponse(AppointmentConfirmModel model) {
        // The success dialog is shown only when the model reports no error; when it reports an
        // error, nothing is shown.
        if (!model.getHasError()) {
            ScanResultDialog scanResultDialog = new ScanResultDialog(getActivity(), getResources().getString(R.string.confirm_appointment));
            scanResultDialog.showCustomDialog();
        }
    }

    @OnClick(R.id.confirm_button)
    void confirm() {
        // String concatenation turns the ID into text, so a null ID is sent as "null".
        scanAppointmentDetailsPresenter.confirmAppointment("" + appointmentDetailsModel.getAppointmentId());
    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }
}
