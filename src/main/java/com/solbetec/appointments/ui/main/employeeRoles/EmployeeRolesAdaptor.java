/*
 * Shows one row per EmployeeLoginModel in a RecyclerView. Callers fill the list through add, clear
 * and update, and none of these notifies the RecyclerView, so the caller must call the notify
 * methods itself. onBindViewHolder alternates the row background by position. It prefixes four
 * fields with localized labels and shows the other fields unchanged, and it hides the more button.
 * Both the more button and the whole row send clicks to the listener, along with the adapter's own
 * list and the bound position.
 */
package com.solbetec.appointments.ui.main.employeeRoles;

import android.content.Context;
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
import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.ui.main.appointments.AddCalenderItemClickListner;

import java.util.ArrayList;

public class EmployeeRolesAdaptor extends RecyclerView.Adapter<EmployeeRolesAdaptor.EmployeeViewHolder> {
    /**
     * getItemViewType always returns VIEW_TYPE_NORMAL, and onCreateViewHolder ignores viewType, so
     * every row uses the same layout.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    private EmployeeRoleItemClickListner employeeRoleItemClickListner;
    /**
     * Owned by the adapter and passed by reference to the click listener, so a listener that
     * changes it changes what the adapter shows.
     */
    private ArrayList<EmployeeLoginModel> dataList;
    Context context;

    String mLanguage;

    AddCalenderItemClickListner addCalenderItemClickListner;


    public EmployeeRolesAdaptor(EmployeeRoleItemClickListner employeeRoleItemClickListner, Context context) {
        this.employeeRoleItemClickListner = employeeRoleItemClickListner;
        dataList = new ArrayList<>();
        this.context = context;
        this.addCalenderItemClickListner = addCalenderItemClickListner;

    }

    /**
     * Only appends the item. Call notifyItemInserted or notifyDataSetChanged afterwards to update
     * the screen.
     */
    public void add(EmployeeLoginModel employeeLoginModel) {
        this.dataList.add(employeeLoginModel);
    }

    public void clear() {
        this.dataList.clear();
    }

    /**
     * position must be in the range [0, size), or ArrayList.set throws IndexOutOfBoundsException.
     * This method does not notify the RecyclerView either.
     */
    public void update(EmployeeLoginModel employeeLoginModel, int position) {
        this.dataList.set(position, employeeLoginModel);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // the parent still lets the row's layout params resolve.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.employerr_role_row, parent, false);
        return new EmployeeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final EmployeeViewHolder holder, final int position) {

        // Even positions 0, 2, 4 get employee_bg_one, and odd positions 1, 3 get employee_bg_two.
        // Recycled holders are set on every bind, so they never keep a stale background.
        if (position % 2 == 0) {
            holder.mBackGroundLayout.setBackgroundResource(R.drawable.employee_bg_one);

        } else {
            holder.mBackGroundLayout.setBackgroundResource(R.drawable.employee_bg_two);

        }

        // The label and value are joined with one space. A null value is printed as the text
        // "null" by string concatenation.
        holder.mTaaenTextView.setText(context.getResources().getString(R.string.ta3een) + " " + dataList.get(position).getEmployeetype());

        holder.mRoleTextView.setText(dataList.get(position).getJobtitle());

        holder.mPeriodTextView.setText(context.getResources().getString(R.string.period) + " " + dataList.get(position).getDutytime());
        holder.mBasmaTextView.setText(context.getResources().getString(R.string.basma_no) + " " + dataList.get(position).getFingerprintid());
        holder.mDateTextView.setText(context.getResources().getString(R.string.date_taeen) + " " + dataList.get(position).getHireddate());
        holder.mKetaaTextView.setText(dataList.get(position).getSector());
        holder.mEdaraTextView.setText(dataList.get(position).getDepartment());
        holder.morakbaTextView.setText(dataList.get(position).getSubdepartment());
        holder.mKesmTextView.setText(dataList.get(position).getSection());
        // The button is hidden on every bind, so the row click below is the only reachable path to
        // the listener.
        holder.mMoreButton.setVisibility(View.GONE);



        holder.mMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, not the holder's current
                // adapter position.
                employeeRoleItemClickListner.onItemClick(dataList, position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                employeeRoleItemClickListner.onItemClick(dataList, position);
            }
        });


    }

    @Override
    public int getItemViewType(int position) {

        return VIEW_TYPE_NORMAL;

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the views of one row. ButterKnife.bind fills the annotated fields through the matching
     * binding class when the holder is built.
     */
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.role_text_view)
        TextView mRoleTextView;
        @BindView(R.id.taaeen_text_view)
        TextView mTaaenTextView;
        @BindView(R.id.period_text_view)
        TextView mPeriodTextView;
        @BindView(R.id.basma_text_view)
        TextView mBasmaTextView;
        @BindView(R.id.date_text_view)
        TextView mDateTextView;
        @BindView(R.id.ketaa_text_view)
        TextView mKetaaTextView;
        @BindView(R.id.edara_text_view)
        TextView mEdaraTextView;
        @BindView(R.id.morakba_text_view)
        TextView morakbaTextView;
        @BindView(R.id.kesm_text_view)
        TextView mKesmTextView;
        @BindView(R.id.more_btn)
        ImageButton mMoreButton;
        @BindView(R.id.background_layout)
        LinearLayout mBackGroundLayout;

        /**
         * Resolved once per holder in the binding constructor. unbind does not reset it.
         */
        @BindColor(R.color.bg_row)
        int background;

        @BindColor(R.color.white)
        int white;


        EmployeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
