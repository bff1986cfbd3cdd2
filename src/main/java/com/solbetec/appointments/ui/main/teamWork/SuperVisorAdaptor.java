/*
 * Shows SuperVisorResult entries in a RecyclerView, one team_work_row per entry, with the holder's
 * employee name and the organization name. Callers fill the list through add, clear and update.
 * None of these methods notifies the RecyclerView, so the caller must call notifyDataSetChanged
 * after changing the data. Tapping a row passes the whole backing list and the tapped position to
 * the SuperVisorItemClickListner given at construction.
 */
package com.solbetec.appointments.ui.main.teamWork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.R;
import com.solbetec.appointments.model.SuperVisorResult;

import java.util.ArrayList;

/**
 * Rows are created and bound through TeamWorkAdaptor.EmployeeViewHolder, so this list shares the
 * employee list's row layout and field names.
 */
public class SuperVisorAdaptor extends RecyclerView.Adapter<TeamWorkAdaptor.EmployeeViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private ArrayList<SuperVisorResult> dataList;
    SuperVisorItemClickListner superVisorItemClickListner;
    Context context;
    String mLanguage;

    public SuperVisorAdaptor(SuperVisorItemClickListner superVisorItemClickListner, Context context) {
        this.superVisorItemClickListner = superVisorItemClickListner;
        dataList = new ArrayList<>();
        this.context = context;
    }


    public void add(SuperVisorResult requestModel) {
        dataList.add(requestModel);

    }

    public void clear() {
        dataList.clear();
    }

    /**
     * position must already exist in the list; ArrayList.set throws IndexOutOfBoundsException for
     * an index equal to or beyond size().
     */
    public void update(SuperVisorResult requestModel, int position) {

        dataList.set(position, requestModel);
    }

    @Override
    public TeamWorkAdaptor.EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_work_row, parent, false);
        return new TeamWorkAdaptor.EmployeeViewHolder(view);
    }

    /**
     * Every row has the same layout, so VIEW_TYPE_HEADER is never produced and viewType is ignored
     * in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(TeamWorkAdaptor.EmployeeViewHolder holder, final int position) {


            // A blank name, for example "  ", trims to "" and shows the empty_string resource
            // instead. getHolder() and its employee name must be non-null, or this line throws
            // NullPointerException.
            if (dataList.get(position).getHolder().getEmployeename().trim().equalsIgnoreCase("")){
                holder.mEmployeeName.setText(context.getResources().getString(R.string.empty_string));
            }else {
                holder.mEmployeeName.setText(dataList.get(position).getHolder().getEmployeename());
            }


        holder.mEmployeeJob.setText(dataList.get(position).getOrganizationname());

        // The click handler captures the position from bind time and hands over the adapter's own
        // list, not a copy. The listener therefore sees the list as it is at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                superVisorItemClickListner.onItemClick(dataList, position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * ButterKnife.bind fills these fields and colors from the matching _ViewBinding class when the
     * holder is constructed.
     */
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.employee_name)
        TextView mEmployeeName;
        @BindView(R.id.job_title)
        TextView mEmployeeJob;
        @BindColor(R.color.white)
        int white;
        @BindColor(R.color.bg_row)
        int background;

        EmployeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
