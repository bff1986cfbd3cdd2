/*
 * Reads the booking's fields from the arguments into text views, then turns the mQrCode argument,
 * Base64 text of image bytes, into the bitmap shown below them.
 */
package com.solbetec.appointments.ui.main.appointmentResult;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solbetec.appointments.R;

/**
 * Last step of booking: the booked appointment's details, from ConfirmBookAppointment's arguments,
 * and its QR code, which the security desk scans.
 */
public class AppointmentResultFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointment_result, container, false);
        // Every key read here must be set by the screen that opens this one; a missing text key
        // yields null, which shows as the word null in the concatenated lines.
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.appointment_id_text_view)).setText(getString(R.string.appointment_number, args.getString("appointmentId")));
        ((TextView) view.findViewById(R.id.date_text_view)).setText(getString(R.string.date) + " " + args.getString("selectedDate") + " " + args.getString("selectedDateId"));
        ((TextView) view.findViewById(R.id.time_text_view)).setText(getString(R.string.time) + " " + args.getString("selectedTime"));
        ((TextView) view.findViewById(R.id.name_text_view)).setText(args.getString("mUserName"));
        ((TextView) view.findViewById(R.id.service_text_view)).setText(args.getString("mDepartmentName") + " - " + args.getString("mServiceName"));
        // DEFAULT decoding accepts line breaks in the text; if the decoded bytes are not an image,
        // decodeByteArray returns null and the image view shows nothing.
        byte[] qrCode = Base64.decode(args.getString("mQrCode"), Base64.DEFAULT);
        ((ImageView) view.findViewById(R.id.image_view)).setImageBitmap(BitmapFactory.decodeByteArray(qrCode, 0, qrCode.length));
        return view;
    }
}
