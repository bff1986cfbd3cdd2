/*
 * Backs the vacation-type list. Callers fill an internal list of VacationModel with add and then
 * call notifyDataSetChanged themselves. Each bound row shows its item's title and image, and a
 * click hands the whole list and the row position to the listener given at construction.
 */
package com.solbetec.appointments.ui.main.vacationsTypes;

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

public class VacationsTypesAdaptor extends RecyclerView.Adapter<VacationsTypesAdaptor.EmployeeViewHolder>
{
    public final static int VIEW_TYPE_HEADER = 0;
    public final static int VIEW_TYPE_NORMAL = 1;
    VacationsTypesClickListner vacationsTypesClickListner;
    private ArrayList<VacationModel> dataList;
    Context context;
    String mLanguage;

    public VacationsTypesAdaptor(VacationsTypesClickListner vacationsTypesClickListner, Context context)
    {
        this.vacationsTypesClickListner = vacationsTypesClickListner;
        dataList = new ArrayList();
        this.context = context;
    }

    /**
     * add, clear and update change the list without notifying the RecyclerView, so the caller must
     * trigger a refresh afterwards.
     */
    public void add(VacationModel vacationModel)
    {
        dataList.add(vacationModel);
    }

    public void clear()
    {
        dataList.clear();
    }

    public void update(VacationModel vacationModel, int position)
    {
        // ArrayList.set throws IndexOutOfBoundsException unless position is between 0 and size
        // minus 1.
        dataList.set(position, vacationModel);
    }

    @Override
    public VacationsTypesAdaptor.EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The same row layout is inflated whatever viewType is passed.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vacation_type_row, parent, false);
        return new VacationsTypesAdaptor.EmployeeViewHolder(v);
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every row reports the normal type, so no header rows are created.
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(VacationsTypesAdaptor.EmployeeViewHolder holder, final int position)
    {

        holder.mTypeTextView.setText(dataList.get(position).getmTitle());
        holder.mImageView.setImageResource(dataList.get(position).getmImageResourse());
        // The listener keeps the position given at bind time and passes it with the full backing
        // list, so the handler indexes rows in the order they were added.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                vacationsTypesClickListner.onItemClick(dataList, position);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return dataList.size();
    }

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.type_text_view)
        TextView mTypeTextView;
        @BindView(R.id.image_view)
        ImageView mImageView;

        @BindColor(R.color.bg_row)
        int background;
        @BindColor(R.color.white)
        int white;

        EmployeeViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
