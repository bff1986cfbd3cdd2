/*
 * Fragment that shows a summary of the appointment about to be booked and submits it on confirm.
 * onCreateView reads the booking details from its arguments Bundle into string fields, fills the
 * text views and attaches a presenter. The confirm click builds a request map from those fields
 * and hands it to the presenter. On a successful response it pushes a result fragment onto
 * MainActivity's own fragment and title stacks, passing the same details plus the returned QR code
 * and appointment id.
 */
package com.solbetec.appointments.ui.main.confirmBookAppointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.AddAppointmentResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.appointmentResult.AppointmentResultFragment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

public class ConfirmBookAppointment extends Fragment implements ConfirmAppointmentMvpView {

    /**
     * Fragment hidden when the result screen is added; it is looked up from the top of
     * MainActivity's fragment stack.
     */
    Fragment currentFragment;
    /**
     * Tag of the pushed result fragment, taken from its toString(); the same value is used for the
     * fragment manager, the back stack and MainActivity's stack.
     */
    String tag;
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

    /**
     * Booking details copied from the arguments; they feed both the request map and the result
     * fragment's arguments.
     */
    String serviceDetailId = "";
    String mCivilId = "";
    String mSerialNumber = "";
    String mUserName = "";
    String mEmail = "";
    String mPhoneNumber = "";
    String mRemarks = "";
    String mDepartmentId = "";
    String mServiceId = "";
    String mDepartmentName = "";
    String mServiceName = "";
    String selectedTime = "";
    String selectedDate = "";
    String selectedTimeId = "";
    String selectedDateId = "";
    String appointmentId = "";

    ConfirmAppointmentPresenter confirmAppointmentPresenter;
    KProgressHUD hud;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view field outlives earlier calls, so a previously inflated view is detached from
        // its old parent before a new one is inflated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_confirm_book_appointment, container, false);
            ButterKnife.bind(this, view);

            // The presenter gets the app-wide DataManager and this fragment as its view before any
            // click can reach addAppointment.
            DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
            confirmAppointmentPresenter = new ConfirmAppointmentPresenter(dataManager);
            confirmAppointmentPresenter.onAttach(this);

            hud = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);


            // These argument keys match the ones put again in setAppointmentResponse, so the
            // result screen reads the same names.
            mCivilId = getArguments().getString("mCivilId");
            mSerialNumber = getArguments().getString("mSerialNumber");
            mUserName = getArguments().getString("mUserName");
            mEmail = getArguments().getString("mEmail");
            mPhoneNumber = getArguments().getString("mPhoneNumber");
            mRemarks = getArguments().getString("mRemarks");
            mDepartmentId = getArguments().getString("mDepartmentId");
            mServiceId = getArguments().getString("mServiceId");
            mDepartmentName = getArguments().getString("mDepartmentName");
            mServiceName = getArguments().getString("mServiceName");
            selectedDate = getArguments().getString("selectedDate");
            selectedDateId = getArguments().getString("selectedDateId");
            // Removes the midnight time and +03:00 offset suffix where present, leaving the date
            // part that is shown and sent as appointmentDate.
            selectedDateId = selectedDateId.replace("T00:00:00+03:00", "");
            selectedTime = getArguments().getString("selectedTime");
            selectedTimeId = getArguments().getString("selectedTimeId");
            serviceDetailId = getArguments().getString("serviceDetailId");


            initView();

            // The date line joins the localized label, the display date and the trimmed date id,
            // separated by spaces.
            mDateTextView.setText(getResources().getString(R.string.date)+ " "+ selectedDate+ " "+ selectedDateId);
            mTimeTextView.setText(getResources().getString(R.string.time)+ " "+ selectedTime);
            mCivilIdTextView.setText(mCivilId);
            mNameTextView.setText(mUserName);
            mEmailTextView.setText(mEmail);
            mPhoneTextView.setText(mPhoneNumber);
            mServiceTextView.setText(mServiceName);

            // Blank or whitespace-only remarks show the localized no-remarks text; mRemarks itself
            // is unchanged and is still sent as notes.
            if(mRemarks.trim().equalsIgnoreCase("")){
                mMarksTextView.setText(getResources().getString(R.string.no_remarks));
            }else{
                mMarksTextView.setText(mRemarks);
            }

        } catch (Exception e) {
            // Any exception from inflation through text setting ends here, and the method still
            // returns view, which keeps its previous value if inflation itself threw.
            e.getLocalizedMessage();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the pending add-appointment request so its callbacks do not reach a fragment
        // whose views are gone.
        confirmAppointmentPresenter.onStop();
    }

    @OnClick(R.id.confirm_button)
    void next() {

        // Keys are the request field names sent to the server; serviceDetailId is sent as an int,
        // so a non-numeric id throws NumberFormatException here before any request.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.clear();
        hashMap.put("civilID",mCivilId);
        hashMap.put("serialNumber",mSerialNumber);
        hashMap.put("name",mUserName);
        hashMap.put("mobile",mPhoneNumber);
        hashMap.put("email",mEmail);
        hashMap.put("notes",mRemarks);
        hashMap.put("appointmentDate",selectedDateId);
        hashMap.put("serviceDetailId",Integer.parseInt(serviceDetailId));
        confirmAppointmentPresenter.addAppointment(hashMap);


    }

    /**
     * Sets MainActivity's navigation title; the cast requires the host activity to be a
     * MainActivity.
     */
    private void initView() {
        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.book_appointment));

    }

    @Override
    public void showProgress() {
        // hud is created in onCreateView, so the progress calls depend on that having run.
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();

    }

    @Override
    public void setAppointmentResponse(AddAppointmentResponse addAppointmentResponse) {
        // Only a response without the error flag navigates; an error-flagged body leaves the user
        // on this screen with progress already hidden.
        if (!addAppointmentResponse.getHasError()) {

            String mQrCode = addAppointmentResponse.getData().getQrCode();
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Fragment appointmentResultFragment = new AppointmentResultFragment();

            Bundle args = new Bundle();
            args.putString("mCivilId", mCivilId);
            args.putString("mSerialNumber", mSerialNumber);
            args.putString("mUserName", mUserName);
            args.putString("mEmail", mEmail);
            args.putString("mPhoneNumber", mPhoneNumber);
            args.putString("mRemarks", mRemarks);
            args.putString("mDepartmentId", mDepartmentId);
            args.putString("mServiceId", mServiceId);
            args.putString("mDepartmentName", mDepartmentName);
            args.putString("mServiceName", mServiceName);
            args.putString("selectedDate", selectedDate);
            args.putString("selectedDateId", selectedDateId);
            args.putString("selectedTime", selectedTime);
            args.putString("selectedTimeId", selectedTimeId);
            args.putString("mQrCode", mQrCode);
            // The appointment id is turned into a string by concatenating it with an empty string.
            args.putString("appointmentId", ""+addAppointmentResponse.getData().getAppointmentId());


            appointmentResultFragment.setArguments(args);
            tag = appointmentResultFragment.toString();
            ((MainActivity) getActivity()).getFragmentStack().toString();
            currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
            // The result fragment is added on top instead of replacing, so the current fragment is
            // only hidden and keeps its state; the new tag and the booking title are pushed onto
            // MainActivity's stacks to match.
            transaction.hide(currentFragment);
            ((MainActivity) getActivity()).getFragmentStack().add(tag);
            ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.book_appointment));
            transaction.add(R.id.frame_layout, appointmentResultFragment, tag);
            // Added to the back stack under the same tag, so pressing back pops the result screen
            // and reverses the hide.
            transaction.addToBackStack(tag);
            transaction.commit();


        }
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }


    @Override
    public boolean checkInternet() {
        // Delegates to CheckInternet, using the host activity as the context.
        return CheckInternet.isNetwork(getActivity());
    }
}
