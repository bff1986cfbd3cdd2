/*
 * Shows EmployeeModel entries in a RecyclerView, each as a team_work_row with the employee name
 * and job title. add, clear and update change the backing list without notifying the RecyclerView,
 * so callers call notifyDataSetChanged after a batch. A row tap hands the list and position to the
 * TeamWorkOnClickListner given at construction.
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
import com.solbetec.appointments.model.EmployeeModel;

import java.util.ArrayList;

public class TeamWorkAdaptor extends RecyclerView.Adapter<TeamWorkAdaptor.EmployeeViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private ArrayList<EmployeeModel> dataList;
    TeamWorkOnClickListner teamWorkOnClickListner;
    Context context;
    String mLanguage;

    public TeamWorkAdaptor(TeamWorkOnClickListner teamWorkOnClickListner, Context context) {
        this.teamWorkOnClickListner = teamWorkOnClickListner;
        dataList = new ArrayList<>();
        this.context = context;
    }


    public void add(EmployeeModel requestModel) {
        dataList.add(requestModel);

    }

    public void clear() {
        dataList.clear();
    }

    /**
     * The index must be below size(), or ArrayList.set throws. The new model is not shown until
     * the caller notifies the adapter.
     */
    public void update(EmployeeModel requestModel, int position) {

        dataList.set(position, requestModel);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_work_row, parent, false);
        return new EmployeeViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, final int position) {


        // A name that is empty after trimming, for example "   ", is replaced by the empty_string
        // resource. The name must be non-null, or trim throws.
        if (dataList.get(position).getEmployeename().trim().equalsIgnoreCase("")){
            holder.mEmployeeName.setText(context.getResources().getString(R.string.empty_string));
        }else {
            holder.mEmployeeName.setText(dataList.get(position).getEmployeename());
        }

        holder.mEmployeeJob.setText(dataList.get(position).getJobtitle());
        // The position is the one captured at bind time. The listener receives the live dataList
        // rather than a snapshot.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamWorkOnClickListner.onItemClick(dataList, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * This holder type is also used by SuperVisorAdaptor, so renaming or removing these fields
     * affects both lists.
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
