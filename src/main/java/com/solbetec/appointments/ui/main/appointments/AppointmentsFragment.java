/*
 * Lists the reserved appointments for the civil ID passed in the fragment arguments. On view
 * creation it builds an AppointmentsPresenter and an AppointmentsAdaptor, attaches itself as the
 * presenter's view, and asks for page 1 with up to 100 items. The presenter then calls back to
 * show progress and fill the adapter. Tapping a row pushes a CancelAppointment fragment over this
 * one and keeps MainActivity's tag and title stacks in step. The calendar button opens the system
 * insert-event screen, and a local broadcast named custom-event-name with message OK clears the
 * list and reloads it.
 */
package com.solbetec.appointments.ui.main.appointments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.AppointmentModel;
import com.solbetec.appointments.model.AppointmentModelResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.cancelAppointment.CancelAppointment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.solbetec.appointments.viewHelper.DateErrorDialog;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Calendar;
import java.util.List;

public class AppointmentsFragment extends Fragment implements AppointmentsMvpView {

    private View view;

    @BindView(R.id.times_recylce_view)
    RecyclerView mRecyclerView;
    AppointmentsAdaptor mAppointmentsAdaptor;

    AppointmentsPresenter mAppointmentsPresenter;
    KProgressHUD hud;
    int REQUEST_CODE = 5;
    String mCivilId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view field survives across onCreateView calls, so an earlier view is first detached
        // from its old parent before a new one replaces it.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        try {
            view = inflater.inflate(R.layout.fragment_appointments, container, false);
            ButterKnife.bind(this, view);
            // When there are no arguments, getArguments returns null and this line throws. The
            // catch below then skips initView and the receiver registration.
            mCivilId = getArguments().getString("civilId", "");
            initView();
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver,
                    new IntentFilter("custom-event-name"));

        } catch (Exception ignored) {
            // Any setup exception is swallowed, and the view is still returned even if it was only
            // partly set up.
            ignored.getLocalizedMessage();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the refresh receiver and disposes the presenter's pending request, so no
        // result is delivered after the view is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        mAppointmentsPresenter.onStop();
    }

    private void initView() {
        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.reserved));
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mAppointmentsPresenter = new AppointmentsPresenter(dataManager);
        mAppointmentsPresenter.onAttach(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mAppointmentsAdaptor = new AppointmentsAdaptor(appointmentItemClickListner, addCalenderItemClickListner, getActivity());
        mRecyclerView.setAdapter(mAppointmentsAdaptor);
        // The page number and page size go to the presenter as strings: the first page, with 100
        // items.
        mAppointmentsPresenter.getAppointments(mCivilId, "1", "100");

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
    public void onResponseFailure(Throwable t) {

    }

    @Override
    public void setAppointmentsToRecyclerView(AppointmentModelResponse response) {
        // Items are appended to what the adapter already holds, so a reload must clear it first,
        // as the receiver does. A null list shows the no-appointment dialog; an empty list adds
        // nothing and shows no dialog.
        if (response.getData().getItems() != null) {
            for (int i = 0; i < response.getData().getItems().size(); i++) {
                mAppointmentsAdaptor.add(response.getData().getItems().get(i));
            }
            mAppointmentsAdaptor.notifyDataSetChanged();
        } else {
            new DateErrorDialog(getActivity(), getResources().getString(R.string.no_appointment_for_civil_id)).showCustomDialog();
        }

    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    Fragment currentFragment;
    String tag;
    /**
     * Opens CancelAppointment for the tapped appointment and passes its ID as a string under the
     * key id.
     */
    private AppointmentItemClickListner appointmentItemClickListner = new AppointmentItemClickListner() {
        @Override
        public void onItemClick(List<AppointmentModel> appointmentModels, int position) {

            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            CancelAppointment fragment = new CancelAppointment();
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + appointmentModels.get(position).getAppointmentId());
            fragment.setArguments(bundle);
            // The new fragment's toString value serves as its tag for the transaction, for the
            // back stack entry and for MainActivity's fragment stack.
            tag = fragment.toString();
            ((MainActivity) getActivity()).getFragmentStack().toString();
            // The fragment whose tag is on top of MainActivity's stack is hidden rather than
            // removed, so popping the back stack shows it again.
            currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
            fragmentTransaction.hide(currentFragment);
            ((MainActivity) getActivity()).getFragmentStack().add(tag);
            ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.reserved));
            fragmentTransaction.add(R.id.frame_layout, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();

        }
    };
    /**
     * Passes the tapped appointment's date, time text and service name to Calender.
     */
    private AddCalenderItemClickListner addCalenderItemClickListner = new AddCalenderItemClickListner() {
        @Override
        public void onItemClick(List<AppointmentModel> appointmentModels, int position) {
            String date =  appointmentModels.get(position).getAppointmentDate();
            String  time =  appointmentModels.get(position).getTimeAr();
            String description = appointmentModels.get(position).getServiceName();
            Calender(date,time,description);
        }
    };

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            // Only a message of OK, in any case, triggers the reload. Clearing first keeps the
            // refreshed items from being appended after the old ones.
            if (message.equalsIgnoreCase("OK")) {
                mAppointmentsAdaptor.clear();
                mAppointmentsPresenter.getAppointments(mCivilId, "1", "100");
            }
        }
    };

    /**
     * Builds a one-hour calendar event and hands it to whatever app handles ACTION_INSERT. The
     * date must read year-month-day, optionally followed by T00:00:00. The time must read
     * hours:minutes followed by AM or PM; a time with neither marker starts at 00:00. Parts that
     * cannot be parsed throw NumberFormatException or ArrayIndexOutOfBoundsException.
     */
    public void Calender(String date,String time , String description) {
        String[] dateParts = date.replace("T00:00:00","").split("-");
        int year = Integer.parseInt(dateParts[0]);
        int month = Integer.parseInt(dateParts[1]);
        int day = Integer.parseInt(dateParts[2]);

        int hour = 0;
        int  minute= 0;
        // 12-hour clock: 12 AM is hour 0, 12 PM is hour 12
        if(time.contains("AM")){
            String[] timeParts =  time.replace("AM","").trim().split(":");
             // Example: "12:30 AM" gives hour 12 % 12 = 0 and minute 30; "9:05 AM" gives hour 9
             // and minute 5.
             hour = Integer.parseInt(timeParts[0]) % 12;
             minute = Integer.parseInt(timeParts[1]);
        }else if(time.contains("PM")){
            String[] timeParts =  time.replace("PM","").trim().split(":");
            // Example: "1:15 PM" gives hour 1 % 12 + 12 = 13; "12:00 PM" gives 0 + 12 = 12.
            hour = Integer.parseInt(timeParts[0]) % 12 + 12;
            minute = Integer.parseInt(timeParts[1]);
        }



        Calendar beginTime = Calendar.getInstance();
        // Calendar months start at 0, so month 3 from the string becomes 2. Seconds and
        // milliseconds keep the current-time values that getInstance filled in.
        beginTime.set(year, month-1, day, hour, minute);

        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType("vnd.android.cursor.item/event");
        Calendar.getInstance();
        long startTime = beginTime.getTimeInMillis();
        // The event ends 60 * 60 * 1000 = 3,600,000 ms, one hour, after it starts.
        long endTime = beginTime.getTimeInMillis() + 60 * 60 * 1000;

        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);

        intent.putExtra(CalendarContract.Events.ALL_DAY, false);
        intent.putExtra(CalendarContract.Events.TITLE, getResources().getString(R.string.ministry_of_awqaf));
        intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, getResources().getString(R.string.ministry_of_awqaf));
        // A yearly rule with COUNT=1 produces a single occurrence.
        intent.putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY;COUNT=1");
        startActivity(intent);
    }
}
