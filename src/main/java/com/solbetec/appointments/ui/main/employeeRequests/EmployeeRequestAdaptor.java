/*
 * Supplies a RecyclerView with rows built from VacationModel items, each showing a title and an
 * image resource, and passes each row tap to a listener along with the full list and the tapped
 * index. Callers change the list through add, clear and update. None of these methods notifies the
 * RecyclerView, so the rows on screen change only when notification happens elsewhere.
 */
package com.solbetec.appointments.ui.main.employeeRequests;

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
import com.solbetec.appointments.model.VacationModel;

import java.util.ArrayList;

public class EmployeeRequestAdaptor extends RecyclerView.Adapter<EmployeeRequestAdaptor.EmployeeViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private ArrayList<VacationModel> dataList ;
    Context context;
    EmployeeRequestItemClickListner employeeRequestItemClickListner;
    String mLanguage;


    public EmployeeRequestAdaptor(EmployeeRequestItemClickListner employeeRequestItemClickListner, Context context) {
        // The list starts empty, so getItemCount returns 0 until add is called.
        this.dataList = new ArrayList<>();
        this.context=context;
        this.employeeRequestItemClickListner=employeeRequestItemClickListner;
    }


    public void add(VacationModel item) {
        dataList.add(item);
    }

    public void clear() {
        dataList.clear();
    }

    /**
     * List.set replaces the item in place and throws IndexOutOfBoundsException outside 0..size-1;
     * for example, position 3 fails on a three-item list.
     */
    public void update(VacationModel vacationModel,int position){
        dataList.set(position,vacationModel);
    }


    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is not used, so every row inflates employee_row; passing parent with
        // attachToRoot false gives the row its layout params and leaves adding it to the
        // RecyclerView.
        View cellView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.employee_row, parent, false);
        return new EmployeeViewHolder(cellView);
    }



    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        holder.mTypeTextView.setText(dataList.get(position).getmTitle());
        holder.mImageView.setImageResource(dataList.get(position).getmImageResourse());

        // Each bind sets a fresh listener that holds this bind's position, which replaces the
        // listener from the holder's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                employeeRequestItemClickListner.onItemClick(dataList,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports VIEW_TYPE_NORMAL, so a single view type reaches
        // onCreateViewHolder.
        return VIEW_TYPE_NORMAL;
    }

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.type_text_view)
            TextView mTypeTextView;

            @BindView(R.id.image_view)
            ImageView mImageView;

            @BindColor(R.color.white)
            int white;

            @BindColor(R.color.bg_row)
            int background;

        EmployeeViewHolder(View v) {
            super(v);

            // The bind call fills the annotated views and colors from v.
            ButterKnife.bind(this, v);

        }
    }

}
