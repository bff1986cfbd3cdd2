/*
 * Shows leave requests as a vertical list of rows, each with a type title, a date range and a
 * colored status. The owner fills the list through add, clear and update, then must call a notify
 * method itself, since none of these does. onBindViewHolder reads the list by position and hands
 * the whole list plus the position to the click listener. Every row uses one layout and one view
 * type.
 */
package com.solbetec.appointments.ui.main.followVacations;

import android.content.Context;
import android.graphics.Color;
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
import com.solbetec.appointments.model.FollowVacationsModel;

import java.util.ArrayList;

public class FollowVacationsAdaptor extends RecyclerView.Adapter<FollowVacationsAdaptor.EmployeeViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Backing list for all rows; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<FollowVacationsModel> dataList;
    FollowVacationsItemClickListner followVacationsItemClickListner;
    String mLanguage;
    Context context;

    public FollowVacationsAdaptor(FollowVacationsItemClickListner followVacationsItemClickListner, Context context) {
        this.followVacationsItemClickListner = followVacationsItemClickListner;
        this.dataList = new ArrayList<>();
        this.context = context;
    }

    public void add(FollowVacationsModel followVacationsModel) {
        dataList.add(followVacationsModel);
    }

    public void clear() {
        dataList.clear();
    }

    /**
     * Replaces the row at an existing index; position must be within 0 to size minus 1 or set
     * throws.
     */
    public void update(FollowVacationsModel followVacationsModel, int position) {
        dataList.set(position, followVacationsModel);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_request_row, parent, false);
        return new EmployeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, final int position) {
        holder.mTitleTextView.setText(dataList.get(position).getLeavetypename());
        // Built by plain concatenation in the order prefix string, start date, middle string, end
        // date, with no spacing added here, so any separators must come from the two string
        // resources.
        holder.mDateTextView.setText(context.getResources().getString(R.string.from_date_str) + dataList.get(position).getStartdate() + context.getResources().getString(R.string.to_date_str) + dataList.get(position).getEnddate());

        // Status is matched by substring in a fixed order, so a text containing two of the
        // keywords takes the first matching branch. Text that matches none gets an empty label and
        // black.
        String status = dataList.get(position).getStatus();
        if (status.contains("الرفض")) {
            holder.mStatusTextView.setText(context.getResources().getString(R.string.refuse));
            // In each branch the label text and the status strip share one color.
            holder.mStatusTextView.setTextColor(Color.RED);
            holder.mStatusLayout.setBackgroundColor(Color.RED);
        } else if (status.contains("الإرسال")) {
            holder.mStatusTextView.setText(context.getResources().getString(R.string.pending_name));
            holder.mStatusTextView.setTextColor(0xFF3E99E9);
            holder.mStatusLayout.setBackgroundColor(0xFF3E99E9);
        } else if (status.contains("معتمد")) {
            holder.mStatusTextView.setText(context.getResources().getString(R.string.accept));
            holder.mStatusTextView.setTextColor(0xFF54BD92);
            holder.mStatusLayout.setBackgroundColor(0xFF54BD92);
        } else {
            // Every branch sets the label and both colors, because a recycled holder would
            // otherwise keep the previous row's values.
            holder.mStatusTextView.setText("");
            holder.mStatusTextView.setTextColor(Color.BLACK);
            holder.mStatusLayout.setBackgroundColor(Color.BLACK);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the live list, not a copy, together with the position captured when this
                // row was bound.
                followVacationsItemClickListner.onItemClickListner(dataList, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // VIEW_TYPE_HEADER is never returned, so onCreateViewHolder ignores viewType.
        return VIEW_TYPE_NORMAL;
    }

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.status_layout)
        LinearLayout mStatusLayout;
        @BindView(R.id.title_text_view)
        TextView mTitleTextView;
        @BindView(R.id.date_text_view)
        TextView mDateTextView;
        @BindView(R.id.status_text_view)
        TextView mStatusTextView;

        @BindColor(R.color.white)
        int white;

        @BindColor(R.color.bg_row)
        int background;

        EmployeeViewHolder(View itemView) {
            super(itemView);

            // Fills the annotated fields through the generated binding class, which is why those
            // fields are not private.
            ButterKnife.bind(this, itemView);
        }
    }
}
