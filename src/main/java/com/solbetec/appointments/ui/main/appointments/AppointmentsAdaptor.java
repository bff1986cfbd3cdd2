/*
 * Displays a list of appointments in a RecyclerView, one appointment_row per item. The owner fills
 * the list through add, update and clear, and must call a notify method itself because none of
 * these does. Binding writes the service name, date and time, colors a status strip from the
 * item's RGB string, and enables or greys the calendar button by status name. Row taps and
 * calendar-button taps go to the two listeners with the whole backing list and the bound position.
 */
package com.solbetec.appointments.ui.main.appointments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.R;
import com.solbetec.appointments.model.AppointmentModel;

import java.util.ArrayList;

public class AppointmentsAdaptor extends RecyclerView.Adapter<AppointmentsAdaptor.EmployeeViewHolder> {

    private ArrayList<AppointmentModel> dataList;
    private AppointmentItemClickListner recyclerItemClickListener;
   Context context;
    String mLanguage;

    /**
     * Both listeners and the context are held for the adapter's whole life. The context supplies
     * the label strings and the gray tint during binding.
     */
    public AppointmentsAdaptor(AppointmentItemClickListner recyclerItemClickListener, AddCalenderItemClickListner addCalenderItemClickListner, Context context) {

        this.recyclerItemClickListener = recyclerItemClickListener;
        this.dataList = new ArrayList<>();
        this.context = context;
        this.addCalenderItemClickListner = addCalenderItemClickListner;
    }

    public void add(AppointmentModel item) {

        dataList.add(item);
    }


    public void clear() {

        dataList.clear();
    }

    /**
     * Replaces the item at an existing index. position must be within 0..size-1, or ArrayList.set
     * throws IndexOutOfBoundsException.
     */
    public void update(AppointmentModel item , int position) {

        dataList.set(position, item);
    }
    AddCalenderItemClickListner addCalenderItemClickListner;

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_row, parent, false);
        return new EmployeeViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final EmployeeViewHolder holder, final int position) {
        holder.mTitleTextView.setText(dataList.get(position).getServiceName());
        // The date label is the string resource followed by the raw date with any T00:00:00 suffix
        // removed, so a date-time at midnight shows only its date part.
        holder.mDateTextView.setText(context.getResources().getString(R.string.date) + dataList.get(position).getAppointmentDate().replace("T00:00:00",""));
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row's view for
        // another position.
        holder.setIsRecyclable(false);
        holder.mTimeTextView.setText(context.getResources().getString(R.string.time) + dataList.get(position).getTimeAr());

        // Each listener captures the position from this bind, so a tap reports that index together
        // with the live backing list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerItemClickListener.onItemClick(dataList, position);
            }
        });

        holder.mAddCalenderImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCalenderItemClickListner.onItemClick(dataList,position);
            }
        });

        // Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of named colors, and throws
        // IllegalArgumentException for anything else.
        int rgb = Color.parseColor(dataList.get(position).getRgbColor());
        holder.mStatusLayout.setBackgroundColor(rgb);

        String status =  dataList.get(position).getAppointmentStatusName();
        // Status names are matched without regard to case. Only NEW leaves the button enabled; the
        // four closed statuses below disable it and tint it gray_dark. Any other status leaves the
        // button exactly as it was.
        if(status.equalsIgnoreCase("NEW")){
            holder.mAddCalenderImageButton.setEnabled(true);
        }else if(status.equalsIgnoreCase("ATTENDED")){
            holder.mAddCalenderImageButton.setEnabled(false);
            holder.mAddCalenderImageButton.setColorFilter(context.getResources().getColor(R.color.gray_dark), PorterDuff.Mode.SRC_ATOP);
        }else if(status.equalsIgnoreCase("NOT ATTENDED")){
            holder.mAddCalenderImageButton.setColorFilter(context.getResources().getColor(R.color.gray_dark), PorterDuff.Mode.SRC_ATOP);
            holder.mAddCalenderImageButton.setEnabled(false);
        }else if(status.equalsIgnoreCase("CANCELED BY USER")){
            holder.mAddCalenderImageButton.setColorFilter(context.getResources().getColor(R.color.gray_dark), PorterDuff.Mode.SRC_ATOP);
            holder.mAddCalenderImageButton.setEnabled(false);
        }else if(status.equalsIgnoreCase("CANCELED BY EMPLOYEE")){
            holder.mAddCalenderImageButton.setEnabled(false);
            holder.mAddCalenderImageButton.setColorFilter(context.getResources().getColor(R.color.gray_dark), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * Every position reports VIEW_TYPE_NORMAL, so onCreateViewHolder ignores viewType and always
     * inflates appointment_row.
     */
    @Override
    public int getItemViewType(int position) {

        return VIEW_TYPE_NORMAL;
    }


    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_text_view)
        TextView mTitleTextView;

        @BindView(R.id.add_calender)
        ImageButton mAddCalenderImageButton;

        @BindView(R.id.date_text_view)
        TextView mDateTextView;
        @BindView(R.id.time_text_view)
        TextView mTimeTextView;

        @BindView(R.id.status_layout)
        LinearLayout mStatusLayout;

        @BindColor(R.color.white)
        int white;

        @BindColor(R.color.bg_row)
        int background;

        /**
         * ButterKnife.bind fills the annotated view and color fields from itemView, so they are
         * ready before onBindViewHolder runs.
         */
        EmployeeViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
