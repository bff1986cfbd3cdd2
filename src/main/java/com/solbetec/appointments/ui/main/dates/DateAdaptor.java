/*
 * RecyclerView adapter that shows one row per TimeModelResult, with its weekday name and date, and
 * highlights the entry marked selected. The owner fills the list through add, clear and update and
 * then refreshes the view itself. A row tap hands the whole list and the tapped position to
 * DateItemClickListner.
 */
package com.solbetec.appointments.ui.main.dates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.R;
import com.solbetec.appointments.model.TimeModelResult;

import java.util.ArrayList;

public class DateAdaptor extends RecyclerView.Adapter<DateAdaptor.EmployeeViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private DateItemClickListner recyclerItemClickListener;
    Context context;
    String mLanguage;

    public DateAdaptor(DateItemClickListner recyclerItemClickListener, Context context) {
        this.recyclerItemClickListener = recyclerItemClickListener;
        dataList = new ArrayList<>();
        this.context = context;
    }

    /**
     * add, clear and update change the list without notifying the RecyclerView, so the caller must
     * call a notify method afterwards.
     */
    public void add(TimeModelResult result) {
        dataList.add(result);
    }

    public void clear() {
        dataList.clear();
    }

    /**
     * Replaces an existing entry. A position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public void update(TimeModelResult result, int position) {
        dataList.set(position, result);
    }

    private ArrayList<TimeModelResult> dataList;

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_row, parent, false);
        return new EmployeeViewHolder(view);
    }

    /**
     * Every position reports VIEW_TYPE_NORMAL, and onCreateViewHolder ignores the type, so all
     * rows share date_row.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        holder.mDayTextView.setText(dataList.get(position).getWeekDayNameAr());
        // Only that exact midnight-with-+03:00 suffix is stripped. A timestamp with another time
        // or offset is shown whole.
        holder.mDateTextView.setText(dataList.get(position).getDate().replace("T00:00:00+03:00", ""));
        // Holders are not recycled, which also keeps the first row's hidden layout from carrying
        // over to other rows bound later.
        holder.setIsRecyclable(false);
        if (dataList.get(position).isSelected()) {
            holder .mBackGroundLayout.setBackgroundResource(R.drawable.circle_bg);
            holder.mDayTextView.setTextColor(0xffffffff);
            holder.mDateTextView.setTextColor(0xff2d2d2d);
        } else {
            holder .mBackGroundLayout.setBackgroundResource(0);
            holder.mDayTextView.setTextColor(0xff2572b7);
            holder.mDateTextView.setTextColor(0xff666666);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, and the list passed is the adapter's
                // own list, not a copy.
                recyclerItemClickListener.onItemClick(dataList, position);
            }
        });
        // Only the first row hides its layout section. Other rows keep whatever visibility the
        // inflated layout sets.
        if (position == 0)
            holder.mLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //ViewHolder
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {

        @BindColor(R.color.white)
        int white;
        @BindColor(R.color.bg_row)
        int background;

        @BindView(R.id.day_text_view)
        TextView mDayTextView;

        @BindView(R.id.date_text_view)
        TextView mDateTextView;

        @BindView(R.id.background)
        LinearLayout mBackGroundLayout;

        @BindView(R.id.layout)
        LinearLayout mLinearLayout;


        EmployeeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
