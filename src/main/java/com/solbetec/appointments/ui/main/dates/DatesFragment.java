/*
 * Shows the bookable dates for a service in a horizontal list and the time slots of the chosen
 * date in a vertical list, then passes the user's earlier booking details plus the chosen date and
 * time to the confirmation screen. onCreateView reads the booking details from the arguments, and
 * initView creates a DatesPresenter that fetches the dates and calls back setDatesToRecyclerView.
 * That callback, and each date tap, ask the presenter for that date's times, which come back
 * through setTimeToRecyclerView. The selected* fields hold the current choice: the first date and
 * first time at first, then whatever the click listeners record, and next() copies them onward.
 */
package com.solbetec.appointments.ui.main.dates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.TimeModel;
import com.solbetec.appointments.model.TimeModelResult;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.confirmBookAppointment.ConfirmBookAppointment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.solbetec.appointments.viewHelper.CivilIdErrorDialog;
import com.solbetec.appointments.viewHelper.DateErrorDialog;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class DatesFragment extends Fragment implements DatesMvpView {
    /**
     * Kept across onCreateView calls so that an earlier inflated view can be detached from its old
     * parent before a new one is inflated.
     */
    private View view;
    @BindView(R.id.dates_recylce_view)
    RecyclerView mDateRecyclerView;
    DateAdaptor mDateAdaptor;
    @BindView(R.id.times_recylce_view)
    RecyclerView mTimeRecycleView;
    TimeAdaptor mTimeAdaptor;
    DatesPresenter mDatesPresenter;
    /**
     * Set in next() to the fragment that is hidden beneath the confirmation screen.
     */
    Fragment currentFragment;
    String tag;
    /**
     * Created in initView; showProgress and hideProgress use it without a null check.
     */
    KProgressHUD hud;
    /**
     * Booking details from the previous screen. They start empty and are replaced in onCreateView,
     * where Bundle.getString gives null for any key the arguments lack.
     */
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
    /**
     * Current selection. The ids are numbers turned into strings by concatenating them with an
     * empty string.
     */
    String selectedTime = "";
    String selectedDate = "";
    String selectedTimeId = "";
    String selectedDateId = "";
    String serviceDetailId = "";
    /**
     * Opens the confirmation screen on top of this one. Every booking field and the current
     * selection go into the new fragment's arguments under keys spelled like the field names, so
     * the receiving screen must read those same keys.
     */
    @OnClick(R.id.next_button)void next() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        ConfirmBookAppointment fragment = new ConfirmBookAppointment();
        Bundle bundle = new Bundle();
        bundle.putString("mCivilId", mCivilId);
        bundle.putString("mSerialNumber", mSerialNumber);
        bundle.putString("mUserName", mUserName);
        bundle.putString("mEmail", mEmail);
        bundle.putString("mPhoneNumber", mPhoneNumber);
        bundle.putString("mRemarks", mRemarks);
        bundle.putString("mDepartmentId", mDepartmentId);
        bundle.putString("mServiceId", mServiceId);
        bundle.putString("mDepartmentName", mDepartmentName);
        bundle.putString("mServiceName", mServiceName);
        bundle.putString("selectedDate", selectedDate);
        bundle.putString("selectedDateId", selectedDateId);
        bundle.putString("selectedTime", selectedTime);
        bundle.putString("selectedTimeId", selectedTimeId);
        bundle.putString("serviceDetailId", serviceDetailId);
        fragment.setArguments(bundle);
        // The fragment's toString value becomes its tag, used both by the fragment manager and on
        // MainActivity's fragment stack.
        tag = fragment.toString();
        ((MainActivity) getActivity()).getFragmentStack().toString();
        // Hides, rather than removes, the fragment whose tag is on top of MainActivity's stack, so
        // it stays in the fragment manager. This must run before the new tag is pushed, or peek
        // would return the new fragment's own tag.
        transaction.hide(currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek()));
        ((MainActivity) getActivity()).getFragmentStack().add(tag);
        ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.book_appointment));
        transaction.add(R.id.frame_layout, fragment, tag);
        // With addToBackStack, Back reverses this transaction, removing the confirmation fragment
        // and showing the hidden one again.
        transaction.addToBackStack(tag);
        transaction.commit();

    }
   @BindView(R.id.next_button) Button mNextButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // When the view is recreated, the old view is first removed from its parent, because a
        // view can belong to only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            // If getArguments() returns null, the exception is caught after inflation and binding.
            // The inflated view is still returned, but initView never runs, so the lists get no
            // adapters.
            view = inflater.inflate(R.layout.fragment_dates, container, false);
            ButterKnife.bind(this, view);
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
            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the pending dates request stops its callbacks from reaching a view that no
        // longer exists.
        mDatesPresenter.onStop();
    }

    /**
     * The order matters. The presenter must be attached, and the progress HUD and both adapters
     * created, before getDates, because getDates calls showProgress at once and its results go
     * into the adapters.
     */
    private void initView() {
        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.book_appointment));
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        mDatesPresenter = new DatesPresenter(dataManager);
        mDatesPresenter.onAttach(this);
        hud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        LinearLayoutManager datesLayoutManager = new LinearLayoutManager(getActivity());
        datesLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A reversed horizontal layout puts item 0 at the far end instead of the start;
        // setDatesToRecyclerView later scrolls to position 0 to bring the first date into view.
        datesLayoutManager.setReverseLayout(true);
        datesLayoutManager.setStackFromEnd(true);
        mDateRecyclerView.setLayoutManager(datesLayoutManager);
        LinearLayoutManager timesLayoutManager = new LinearLayoutManager(getActivity());
        timesLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTimeRecycleView.setLayoutManager(timesLayoutManager);
        mDateAdaptor = new DateAdaptor(dateItemClickListner, getActivity());
        mDateRecyclerView.setAdapter(mDateAdaptor);
        mTimeAdaptor = new TimeAdaptor(timeItemClickListner, getActivity());
        mTimeRecycleView.setAdapter(mTimeAdaptor);
        mDatesPresenter.getDates(mServiceId);
    }

    /**
     * Marks only the tapped time as selected and writes each item back into the adapter before one
     * redraw. It then records that slot's text, time table id and service detail id for next().
     */
    private TimeItemClickListner timeItemClickListner = new TimeItemClickListner() {
        @Override
        public void onItemClick(List<TimeModel> items, int position) {
            for (int i = 0; i < items.size(); i++) {
                TimeModel mItem = items.get(i);
                if (i == position) {
                    mItem.setSelected(true);
                } else {
                    mItem.setSelected(false);
                }
                mTimeAdaptor.update(mItem, i);
            }
            mTimeAdaptor.notifyDataSetChanged();
          selectedTime = items.get(position).getTimeAr();
          selectedTimeId = ""+items.get(position).getTimeTableId();
          serviceDetailId = ""+items.get(position).getServiceDetailId();
        }
    };

    /**
     * Empties the times list first so the previous date's slots disappear, marks only the tapped
     * date as selected, and stores its weekday name and date. It then asks the presenter for that
     * date's slot list, which refills the times through setTimeToRecyclerView with slot 0
     * preselected.
     */
    private DateItemClickListner dateItemClickListner = new DateItemClickListner() {
        @Override
        public void onItemClick(List<TimeModelResult> items, int position) {
            mTimeAdaptor.clear();;
            mTimeAdaptor.notifyDataSetChanged();
            for (int i = 0; i < items.size(); i++) {
                TimeModelResult mItem = items.get(i);
                if (i == position) {
                    mItem.setSelected(true);
                } else {
                    mItem.setSelected(false);
                }
                mDateAdaptor.update(mItem, i);
            }
          selectedDate = items.get(position).getWeekDayNameAr();
          selectedDateId = ""+items.get(position).getDate();

          mDateAdaptor.notifyDataSetChanged();
            mDatesPresenter.getTimes(items.get(position).getList());
        }
    };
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

    /**
     * Appends the dates without clearing the adapter, then treats date 0 as chosen: the presenter
     * has already flagged it selected, its times are requested, and its name and date are stored.
     * That way next() has a date even if nothing is tapped. An empty list changes nothing.
     */
    @Override
    public void setDatesToRecyclerView(List<TimeModelResult> datesItems) {
        if (datesItems.size() > 0) {

            for (int i = 0; i < datesItems.size(); i++) {
                mDateAdaptor.add(datesItems.get(i));
            }
                mDateRecyclerView.getLayoutManager().scrollToPosition(0);
            mDateAdaptor.notifyDataSetChanged();
            mDatesPresenter.getTimes(datesItems.get(0).getList());
            selectedDate = datesItems.get(0).getWeekDayNameAr();
            selectedDateId = ""+datesItems.get(0).getDate();
        }
    }

    /**
     * A non-empty list shows Next, appends the slots and defaults the selection to slot 0, for
     * example the first of three slots. An empty list hides Next and shows the no-times dialog, so
     * the user cannot continue with that date.
     */
    @Override
    public void setTimeToRecyclerView(List<TimeModel> timeItems) {
        if (!timeItems.isEmpty()) {
           mNextButton.setVisibility(View.VISIBLE);
            for (int i = 0; i < timeItems.size(); i++) {
                mTimeAdaptor.add(timeItems.get(i));
            }
            mTimeAdaptor.notifyDataSetChanged();
            selectedTime = timeItems.get(0).getTimeAr();
            selectedTimeId = ""+timeItems.get(0).getTimeTableId();
            serviceDetailId = ""+timeItems.get(0).getServiceDetailId();
        }else {
            mNextButton.setVisibility(View.GONE);
            new CivilIdErrorDialog(getActivity(), getResources().getString(R.string.no_times)).showCustomDialog();
        }
    }

    /**
     * The presenter checks this before each dates request; false means no request is made.
     */
    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    /**
     * The presenter calls this when a successful dates response carries no item list.
     */
    @Override
    public void setError() {
        new DateErrorDialog(getActivity(), getResources().getString(R.string.date_error)).showCustomDialog();

    }
}
