/*
 * Shows the details of one appointment and lets the user cancel it, save its QR code image or add
 * it to the device calendar; the appointment id arrives in the fragment arguments under "id".
 * onActivityCreated builds the presenter and progress dialog and requests the details. The
 * presenter calls back setAppointmentDetailsResponse, which fills the views and keeps the date,
 * time and decoded QR bitmap in fields that the calendar and download actions read later.
 * Cancelling passes through a confirmation dialog to the presenter. A reply without an error
 * broadcasts a reload message and pops this page from MainActivity's fragment and title stacks.
 */
package com.solbetec.appointments.ui.main.cancelAppointment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.AppointmentCancelModel;
import com.solbetec.appointments.model.AppointmentDetailsResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.utilities.CheckInternet;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Serves as the presenter's view: each presenter callback arrives here on the main thread, because
 * the presenter observes on AndroidSchedulers.mainThread().
 */
public class CancelAppointment extends Fragment implements CancelAppointmentMvpView {
    /***
     * Layout view (Fragment)
     */
    private View view;

    /***
     * Progress dialog
     */
    KProgressHUD hud;

    /***
     * Presenter of this page
     */
    CancelAppointmentPresenter cancelAppointmentPresenter;

    /***
     * Current Fragment
     */
    Fragment currentFragment;

    /***
     * Send the tag to the next fragment to be added to adapter (MainActivity)
     */
    String tag;

    /***
     * Used to stack Fragment so When back button is pressed it go back to the previous page.
     */
    FragmentTransaction transaction;

    /**
     * Name of the image folder
     */
    private String IMAGES_FOLDER_NAME = "Ministry Of Awqaf";

    /***
     * Qr Code in string base 64
     */
    String mQrCode = "";

    /***
     * Qr Code in bitmap
     */
    Bitmap bitmap;

    /***
     * Id of the appointment
     */
    String mAppointmentId = "";

    /**
     * Time of appointment
     */
    String time = "";

    /***
     * Date of Appointment
     */
    String date = "";

    /**Out Handler**/
    Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /** inflate a layout and use the inflated view **/

        if (view != null) {
            // A view kept from an earlier pass is detached from its old parent first, so the same
            // view is never attached to two parents.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        try {
            view = inflater.inflate(R.layout.fragment_cancel_appointment, container, false);
            // ButterKnife.bind fills every @BindView field at the end of the class and hooks the
            // @OnClick methods; those fields stay null until this runs.
            ButterKnife.bind(this, view);
        }catch (Exception e){
            e.getLocalizedMessage();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the presenter's pending request, so that its callbacks do not write to views
        // released here.
        cancelAppointmentPresenter.onStop();
    }

    /**
     * The casts to MainActivity throw ClassCastException if another activity hosts this fragment.
     */
    private void initView() {
        transaction = getActivity().getSupportFragmentManager().beginTransaction();
        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.reserved));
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs only once the host activity exists, which getActivity(), the application's
        // DataManager and MainActivity's title all depend on.
        initView();
        handler = new Handler();
        DataManager dataManager         = ((MvpApp) getActivity().getApplication()).getDataManager();
        // A missing "id" argument gives an empty id, which is still passed to the presenter.
        // getArguments() itself must not be null here.
        mAppointmentId                  = getArguments().getString("id", "");
        cancelAppointmentPresenter      = new CancelAppointmentPresenter(dataManager);
        // The presenter reaches this fragment through getMvpView(), so it is attached before any
        // request is made.
        cancelAppointmentPresenter.onAttach(this);
        // The progress dialog must exist before the next line, because appointmentDetails calls
        // showProgress straight away.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        cancelAppointmentPresenter.appointmentDetails(mAppointmentId);
    }

    @Override
    public void setAppointmentDetailsResponse(AppointmentDetailsResponse response) {

        // Strips a midnight time suffix, so a value of the form yyyy-MM-ddT00:00:00 becomes
        // yyyy-MM-dd, the form Calender later splits on "-".
        date = response.getData().getAppointmentDate().replace("T00:00:00", "");
        // The time is kept as received, because Calender reads an AM or PM marker from it.
        time = response.getData().getTimeAr();
        mDateTextView.setText(getResources().getString(R.string.date) + " " + date);
        mTimeTextView.setText(getResources().getString(R.string.time) + " " + time);
        mCivilIdTextView.setText(response.getData().getCivilID());
        mNameTextView.setText(response.getData().getName());
        mEmailTextView.setText(response.getData().getEmail());
        mPhoneTextView.setText(response.getData().getMobile());
        mServiceTextView.setText(response.getData().getServiceName());

        // Prefixing with "" turns a null notes value into the text "null", which the check below
        // treats the same as an empty note.
        String notes = "" + response.getData().getNotes();
        String status_name = "" + response.getData().getAppointmentStatusName();
        /**Notes**/
        if(!notes.equalsIgnoreCase("") && !notes.equalsIgnoreCase("null")) {
            mMarksTextView.setText(notes);
        }else{
            mMarksTextView.setText(getResources().getString(R.string.no_remarks));
        }

        /**QrCode**/
        mQrCode = response.getData().getQrCode();
        // StringToBitMap returns null for input it cannot decode. The image view then shows
        // nothing, and the download action returns early.
        bitmap =  StringToBitMap(mQrCode);
        mImageView.setImageBitmap(bitmap);


        String color_text = response.getData().getRgbColor();
        // Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
        // for text it cannot parse.
        int color = Color.parseColor(color_text);
        mStatusLayout.setBackgroundColor(color);
        /**Status**/
        if(status_name.equalsIgnoreCase("NEW")){
            mCancelButton.setVisibility(View.VISIBLE);
            mStatusTextView.setText(getResources().getString(R.string.new_appointment));
            mDownloadButton.setVisibility(View.VISIBLE);
            mAddToCalenderButton.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.VISIBLE);
        }
        else if(status_name.equalsIgnoreCase("ATTENDED")){
            mCancelButton.setVisibility(View.GONE);
            mDownloadButton.setVisibility(View.GONE);
            mAddToCalenderButton.setVisibility(View.GONE);
            mStatusTextView.setText(getResources().getString(R.string.attended));
            mImageView.setVisibility(View.GONE);
        }
        else if(status_name.equalsIgnoreCase("NOT ATTENDED")){
            mCancelButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.GONE);
            mDownloadButton.setVisibility(View.GONE);
            mAddToCalenderButton.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
            mStatusTextView.setText(getResources().getString(R.string.not_attended));
        }
        else if(status_name.equalsIgnoreCase("CANCELED BY USER")){
            mCancelButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.GONE);
            mDownloadButton.setVisibility(View.GONE);
            mAddToCalenderButton.setVisibility(View.GONE);
            mStatusTextView.setText(getResources().getString(R.string.cancel_by_user));
            mImageView.setVisibility(View.GONE);
        }
        else if(status_name.equalsIgnoreCase("CANCELED BY EMPLOYEE")){
            mCancelButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.GONE);
            mDownloadButton.setVisibility(View.GONE);
            mAddToCalenderButton.setVisibility(View.GONE);
            mStatusTextView.setText(getResources().getString(R.string.cancel_by_employee));
            mImageView.setVisibility(View.GONE);
        }
        else{
            mCancelButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.GONE);
            mDownloadButton.setVisibility(View.GONE);
            mAddToCalenderButton.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.add_to_calender)
    void addToCalender() {
        /**
         * Sets the permissions using the passed {@link String[] permissions}
         * Shows Rationale if want to tell user why they need to enable permissions manually
         * Shows when to user first time asking permissions
         */
        Permissions.check(getActivity()/*context*/, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                "Permission Request", new Permissions.Options()
                        .setSettingsDialogTitle("Warning!")
                        .setRationaleDialogTitle("Info"), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // The service name shown on screen becomes the event description, and date
                        // and time come from the fields set by setAppointmentDetailsResponse.
                        Calender(date, time, mServiceTextView.getText().toString());
                    }
                });
    }

    @OnClick(R.id.download_button)
    void download() {
        /**
         * Sets the permissions using the passed {@link String[] permissions}
         * Shows Rationale if want to tell user why they need to enable permissions manually
         * Shows when to user first time asking permissions
         */
        Permissions.check(getActivity()/*context*/, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                "Permission Request", new Permissions.Options()
                        .setSettingsDialogTitle("Warning!")
                        .setRationaleDialogTitle("Info"), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Without a decoded QR code there is no image to save.
                        if (bitmap == null) {
                            return;
                        }
                        // The name follows MI_ddMMyyyy_HHmm.jpg and uses the current local time,
                        // so two saves in the same minute produce the same name.
                        String dateName = new SimpleDateFormat("ddMMyyyy_HHmm")
                                .format(new Date());
                        String fileName = "MI_" + dateName + ".jpg";
                        try {
                            saveImage(bitmap, fileName);
                        } catch (IOException e) {
                            // A write failure is only logged; saveImage throws before its toast,
                            // so the user sees no confirmation.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.cancel_button)
    void CancelAppointment() {
        // Opens a yes or no confirmation; the cancel request is sent only from its yes button.
        new CancelAppointDialog(
                getActivity(),
                getResources().getString(R.string.cancel_appointment)).showCustomDialog();
    }

    @Override
    public void cancelAppointmentResponse(AppointmentCancelModel response) {
        // A reply with a 2xx status can still carry an error flag; only a reply without that flag
        // removes this page.
        if(!response.getHasError()) {
            // Tells any receiver registered for "custom-event-name" to reload its list.
            sendMessage();
            Toast.makeText(getContext(), getResources().getString(R.string.appointment_cancel), Toast.LENGTH_SHORT).show();
            FragmentTransaction transaction = ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction();
            // The top of MainActivity's fragment stack is taken as this page's tag. After it is
            // removed and both stacks are popped, the new tops give the page to show and its
            // title.
            Fragment thisPage = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).mFragmentStack.peek());
            transaction.remove(thisPage);
            ((MainActivity) getActivity()).getFragmentStack().pop();
            Fragment nextPage = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
            ((MainActivity) getActivity()).getTitleStack().pop();
            ((MainActivity) getActivity()).setNavTitle(((MainActivity) getActivity()).getTitleStack().peek());
            transaction.show(nextPage);
            // The remove and the show go into one transaction, so they are committed together.
            transaction.commit();
        }
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    /**
     * This is an inner class so that its yes button can reach the enclosing fragment's presenter
     * and mAppointmentId.
     */
    public class CancelAppointDialog {
        Context context;
        String mLanguage;
        String message;
        String section;
        String subSection;

        public CancelAppointDialog(Context context, String text) {
            this.context             = context;
            this.mLanguage           = mLanguage;
            this.message             = text;

        }

        public void showCustomDialog() {
            final ViewGroup viewGroup   = ((Activity) context).findViewById(android.R.id.content);
            // Inflating against the activity's content view gives the root its layout params
            // without attaching it there; the dialog hosts it instead.
            final View dialogView       = LayoutInflater.from(context).inflate(R.layout.cancel_appointment_dialog, viewGroup, false);
            TextView textView           = dialogView.findViewById(R.id.text_view);
            textView.setText(message);
            final Button cancelButton   = dialogView.findViewById(R.id.cancel_buttonn);
            cancelButton.setText(R.string.yes);
            final Button noButton       = dialogView.findViewById(R.id.no_buttonn);
            noButton.setText(R.string.no);

            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialogView);
            final android.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.setCanceledOnTouchOutside(false);
            // With outside taps and the back key both disabled, the dialog closes only through its
            // two buttons.
            alertDialog.setCancelable(false);

            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The no button only closes the dialog; nothing is sent.
                    alertDialog.dismiss();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes before the request starts, and the presenter's progress
                    // dialog then covers the wait.
                    alertDialog.dismiss();
                    cancelAppointmentPresenter.cancelAppointment(mAppointmentId);
                }
            });
        }
    }

    /***
     * @param encodedString String base 64 of the image
     * To convert it to bitmap
     * @return Bitmap format
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null when the bytes are not an image; both cases end with
            // null.
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    @Override
    public boolean checkInternet() {
        // The presenter calls this before each request; a false result skips the request.
        return CheckInternet.isNetwork(getActivity());
    }

    public void Calender(String strDate, String strTime, String strTitle) {
        // strDate is expected as year-month-day separated by "-", and strTime as hours:minutes
        // followed by AM or PM.
        String[] dateParts = strDate.split("-"); // will break the string  up into an array 2018-02-14
        int year = Integer.parseInt(dateParts[0]);
        int month = Integer.parseInt(dateParts[1]);
        int day = Integer.parseInt(dateParts[2]);
        int hour = 0;
        int minute = 0;
        // 12 AM is midnight and 12 PM is noon
        if(strTime.contains("AM")){
            strTime = strTime.replace("AM", "").trim();
            String[] timePart = strTime.split(":");
            // For example, "12:30 AM" gives hour 0 and "09:15 AM" gives hour 9.
            hour = Integer.parseInt(timePart[0]) % 12;
            minute = Integer.parseInt(timePart[1]);
        }else if(strTime.contains("PM")){
            strTime = strTime.replace("PM", "").trim();
            String[] timePart = strTime.split(":");
            // For example, "12:30 PM" gives hour 12 and "03:45 PM" gives hour 15.
            hour = Integer.parseInt(timePart[0]) % 12 + 12;
            minute = Integer.parseInt(timePart[1]);
        }
        // A time with neither marker leaves hour and minute at 0, so the event starts at 00:00.
        Calendar beginTime = Calendar.getInstance();
        // Calendar months count from 0, so a month part of 5 becomes index 4, which is May.
        beginTime.set(year, month -1, day, hour, minute);
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setType("vnd.android.cursor.item/event");
        Calendar.getInstance();
        long startTime = beginTime.getTimeInMillis();
        // The end is 60 × 60 × 1000 = 3,600,000 ms after the start, so the event lasts one hour.
        long endTime = beginTime.getTimeInMillis() + 60 * 60 * 1000;
        // The event keeps its hour and occurs once.
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
                .putExtra(CalendarContract.Events.TITLE, getResources().getString(R.string.ministry_of_awqaf))
                .putExtra(CalendarContract.Events.DESCRIPTION, strTitle)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, getResources().getString(R.string.ministry_of_awqaf))
                .putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY;COUNT=1");
        // ACTION_INSERT opens the calendar app's new-event screen with these values filled in; the
        // user confirms the event there.
        startActivity(intent);
    }

    //Save the captured photo to the Gallery
    private void saveImage(Bitmap bitmap, String imageFileName) throws IOException {
        OutputStream fos;
        // for android version from Q onwards
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getActivity().getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + IMAGES_FOLDER_NAME);
            // insert returns the Uri of the new media row, and the stream opened on it receives
            // the bitmap bytes.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            fos = resolver.openOutputStream(imageUri);
        } else {
            // before android version Q
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + IMAGES_FOLDER_NAME;
            File file = new File(imagesDir);
            if (!file.exists()) {
                // mkdir creates only the last folder, so the public DCIM directory must already
                // exist.
                file.mkdir();
            }
            File image = new File(imagesDir, imageFileName + ".png");
            fos = new FileOutputStream(image);
        }

        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.flush();
        // Closing the stream completes the write before the toast reports success.
        fos.close();
        // display a message if the image is saved
        Toast.makeText(getActivity(), getResources().getString(R.string.qr_code_saved), Toast.LENGTH_SHORT).show();
    }

    /***
     * Send message to home page to reload the list
     */
    private void sendMessage() {
        // The action "custom-event-name" and the "message" extra "Ok" must match what the
        // receiving page listens for. LocalBroadcastManager delivers only within this app's
        // process.
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("message", "Ok");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    @BindView(R.id.name_text_view)
    TextView mNameTextView;
    @BindView(R.id.civil_id_text_view)
    TextView mCivilIdTextView;
    @BindView(R.id.status_text_view)
    TextView mStatusTextView;
    @BindView(R.id.date_text_view)
    TextView mDateTextView;
    @BindView(R.id.image_view)
    ImageView mImageView;
    @BindView(R.id.service_text_view)
    TextView mServiceTextView;
    @BindView(R.id.time_text_view)
    TextView mTimeTextView;
    @BindView(R.id.cancel_button)
    Button mCancelButton;
    @BindView(R.id.download_button)
    Button mDownloadButton;
    @BindView(R.id.add_to_calender)
    Button mAddToCalenderButton;
    @BindView(R.id.marks_text_view)
    TextView mMarksTextView;
    @BindView(R.id.email_text_view)
    TextView mEmailTextView;
    @BindView(R.id.phone_text_view)
    TextView mPhoneTextView;
    @BindView(R.id.status_layout)
    LinearLayout mStatusLayout;

    private final int SPLASH_DISPLAY_LENGHT = 1000;
}
