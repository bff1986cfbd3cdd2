/*
 * Shows pending vacation requests as a vertical list of rows and reports each row tap to a click
 * callback, together with the list and position. The adapter owns its request list; callers change
 * it through add, update, remove and clear or through the live list from getDataList. None of
 * these notify the RecyclerView, so the caller must call notifyDataSetChanged afterwards. Each row
 * shows the employee name, the leave type name, a from-to date line and a background chosen by the
 * request's selected flag.
 */
package com.solbetec.appointments.ui.main.confirmEmployeesVacations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.R;
import com.solbetec.appointments.model.PendingRequestModel;
import com.solbetec.appointments.utilities.DateUtils;

import java.util.ArrayList;

public class ConfirmEmployeeVacationAdaptor extends RecyclerView.Adapter<ConfirmEmployeeVacationAdaptor.EmployeeViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Same list instance for the adapter's whole life; getDataList hands it out, so outside edits
     * change what is shown.
     */
    private ArrayList<PendingRequestModel> dataList;
    ApproveVacationListner approveVacationListner;
    RefuseVacationListner refuseVacationListner;
    ConfirmEmployeeVacationItemClickListner confirmEmployeeVacationItemClickListner;
    Context context;
    String mLanguage;

    public ConfirmEmployeeVacationAdaptor(ApproveVacationListner approveVacationListner, RefuseVacationListner refuseVacationListner, Context context, ConfirmEmployeeVacationItemClickListner confirmEmployeeVacationItemClickListner) {
        this.approveVacationListner = approveVacationListner;
        this.refuseVacationListner = refuseVacationListner;
        dataList = new ArrayList<>();
        this.context = context;
        this.confirmEmployeeVacationItemClickListner = confirmEmployeeVacationItemClickListner;
    }

    public void add(PendingRequestModel response) {
        dataList.add(response);
    }

    public void clear() {
        dataList.clear();
    }

    public void remove(int index) {
        dataList.remove(index);
    }

    public void update(PendingRequestModel response, int index) {
        dataList.set(index, response);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.confirm_employee_vacation_row, parent, false);
        return new EmployeeViewHolder(view);
    }

    /**
     * Only flips the selected flag of the request at position; the row background changes once the
     * item is rebound.
     */
    public void update(int position, boolean selected) {
        dataList.get(position).setSelected(selected);

    }


    public ArrayList<PendingRequestModel> getDataList() {
        return dataList;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final EmployeeViewHolder holder, final int position) {
        //set employee name
        holder.mEmployeeNameTextView.setText(dataList.get(position).getEname());
        //set Job Title
        holder.mJobTitleTextView.setText(dataList.get(position).getLeavetypename());

        // The line reads from-label, space, start date, to-label, space, end date, with both dates
        // converted by DateUtils.convertDateVac with the "ar" argument.
        holder.mDateTextView.setText
                ( context.getResources().getString(R.string.from_date_str) + " "
                    + DateUtils.convertDateVac
                        (dataList.get(position).getStartdate(), "ar") +
                        context.getResources().getString(R.string.to_date_str) + " "
                        + DateUtils.convertDateVac
                        (dataList.get(position).getEnddate(), "ar"));

        // Unselected and selected rows each get their own fixed color, and every bind sets one of
        // the two so a recycled holder never keeps its previous color.
        if (dataList.get(position).isSelected() == false) {
            holder.mBackGroundLayout.setBackgroundColor(0xFFF7F7F7);
        } else {
            holder.mBackGroundLayout.setBackgroundColor(0xFFFFEAAD);

        }
        // The listener captures the bind-time position; it stays right because the fragment calls
        // notifyDataSetChanged after changing the list, which rebinds every row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmEmployeeVacationItemClickListner.onItemClickListner(dataList, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Every row uses the normal type, so onCreateViewHolder ignores viewType and always inflates
     * the same row layout.
     */
    @Override
    public int getItemViewType(int position) {

        return VIEW_TYPE_NORMAL;

    }

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.employee_name)
        TextView mEmployeeNameTextView;
        @BindView(R.id.background_layout)
        FrameLayout mBackGroundLayout;
        @BindView(R.id.date_text_view)
        TextView mDateTextView;
        @BindView(R.id.job_title)
        TextView mJobTitleTextView;

        @BindColor(R.color.white)
        int white;
        @BindColor(R.color.bg_row)
        int background;


        /**
         * ButterKnife.bind runs the generated binding, which fills the annotated views and the two
         * colors from this row view.
         */
        EmployeeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
