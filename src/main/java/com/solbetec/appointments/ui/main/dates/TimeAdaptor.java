/*
 * Adapter for the list of time slots. The fragment fills its list with add, replaces entries with
 * update and empties it with clear. None of these notify the RecyclerView, so the caller must call
 * notifyDataSetChanged after changing the list. Each row shows the slot text, with a check mark
 * and a different fixed text colour when selected, and a tap passes the whole list and the row
 * index to the listener.
 */
package com.solbetec.appointments.ui.main.dates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.R;
import com.solbetec.appointments.model.TimeModel;

import java.util.ArrayList;

public class TimeAdaptor extends RecyclerView.Adapter<TimeAdaptor.EmployeeViewHolder> {
    private ArrayList<TimeModel> dataList;
    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_HEADER = 0;
    private TimeItemClickListner recyclerItemClickListener;
    String mLanguage;
    Context context;
    public TimeAdaptor(TimeItemClickListner onItemClickListener , Context context) {
        this.recyclerItemClickListener = onItemClickListener;
        dataList = new ArrayList<>();
        this.context = context;
    }

    public void add(TimeModel item) {
        dataList.add(item);
    }
    public void clear() {
        dataList.clear();
    }
    /**
     * The position must already exist in the list; set replaces the entry rather than inserting
     * one.
     */
    public void update(TimeModel item , int position) {
        dataList.set(position, item);
    }
    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_row, parent, false);
        return new EmployeeViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final EmployeeViewHolder holder, int pos) {
         holder.mTimeTextView.setText(dataList.get(pos).getTimeAr());
        // Holders are marked not recyclable, so RecyclerView does not reuse a row's holder for
        // another position while that row is bound.
        holder.setIsRecyclable(false);
        if (dataList.get(pos).isSelected()){
            holder.mCheckImageView.setVisibility(View.VISIBLE);
            holder.mTimeTextView.setTextColor(0xff313131);
        }else {
            holder.mCheckImageView.setVisibility(View.GONE);
            holder.mTimeTextView.setTextColor(0xff8a8a8a);
        }
        // The position is captured at bind time. The fragment follows each list change with
        // notifyDataSetChanged, so rows are rebound and the captured index matches the list.
        final int rowPosition = pos;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerItemClickListener.onItemClick(dataList,rowPosition);
            }
        });
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * Always returns VIEW_TYPE_NORMAL, so onCreateViewHolder ignores viewType and inflates the
     * same row layout.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_text_view) TextView mTimeTextView;
        @BindColor(R.color.white) int white;
        @BindColor(R.color.bg_row) int background;
        @BindView(R.id.check_image_view) ImageView mCheckImageView;
        EmployeeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
