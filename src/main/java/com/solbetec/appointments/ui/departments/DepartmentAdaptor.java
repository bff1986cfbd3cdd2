/*
 * Adapter that shows DepartmentResult names, one department_row per item, and forwards taps to a
 * DepartmentItemClickListner. Items arrive one at a time through add, and clear and update change
 * the contents. None of these methods notifies the RecyclerView, so the caller must call a notify
 * method afterwards.
 */
package com.solbetec.appointments.ui.departments;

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
import com.solbetec.appointments.model.DepartmentResult;

import java.util.ArrayList;

@SuppressWarnings("all")
public class DepartmentAdaptor extends RecyclerView.Adapter<DepartmentAdaptor.EmployeeViewHolder> {


    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    String mLanguage;

    private ArrayList<DepartmentResult> dataList;
    private DepartmentItemClickListner recyclerItemClickListener;
    Context context;


    public DepartmentAdaptor(DepartmentItemClickListner departmentItemClickListner, Context context) {

        recyclerItemClickListener = departmentItemClickListner;
        dataList = new ArrayList<>();
        this.context = context;

    }


    @SuppressWarnings("all")
    public void add(DepartmentResult response) {
        dataList.add(response);
    }

    @SuppressWarnings("all")
    public void clear() {
        dataList.clear();
    }

    /**
     * Replaces an existing entry; position must be within 0 to size-1, or ArrayList.set throws
     * IndexOutOfBoundsException.
     */
    @SuppressWarnings("all")
    public void update(DepartmentResult response, int position) {
        dataList.set(position, response);
    }


    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.department_row, parent, false);
        return new EmployeeViewHolder(view);

    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, final int position) {



                holder.mTitleTextView.setText((dataList.get(position).getDepartmentName()));


                // Marks the holder non-recyclable, so RecyclerView does not reuse it for another
                // position and each bound row keeps its own view.
                holder.setIsRecyclable(false);


                // The listener captures the position at bind time and passes the whole backing
                // list, so the receiver picks the item itself.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerItemClickListener.onItemClickListner(position, dataList);

                    }
                });


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Every position reports VIEW_TYPE_NORMAL, so onCreateViewHolder ignores viewType and this
     * adapter never produces VIEW_TYPE_HEADER.
     */
    @Override
    public int getItemViewType(int position) {

            return VIEW_TYPE_NORMAL;

    }

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_text_view)
        TextView mTitleTextView;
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
