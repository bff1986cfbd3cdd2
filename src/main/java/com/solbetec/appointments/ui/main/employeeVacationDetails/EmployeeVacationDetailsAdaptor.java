/*
 * Backs a list of vacation requests, one row per EmployeeVacationDetailsModel, each with approve
 * and refuse buttons. A row shows the vacation type and date, and its isApprove status picks
 * between two displays. A pending row shows the button layout, and a decided row shows a colored
 * status label. Button taps pass the whole list, the row position and a flag for approve or refuse
 * to the listener. add, clear and update change the list without notifying, so callers must call a
 * notify method afterwards. Every row uses the same layout whatever its view type.
 */
package com.solbetec.appointments.ui.main.employeeVacationDetails;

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
import com.solbetec.appointments.model.EmployeeVacationDetailsModel;

import java.util.ArrayList;

public class EmployeeVacationDetailsAdaptor extends RecyclerView.Adapter<EmployeeVacationDetailsAdaptor.EmployeeViewHolder> {
    /**
     * Owned by the adapter and created empty in the constructor. Holders read it by position at
     * bind time.
     */
    private ArrayList<EmployeeVacationDetailsModel> dataList;
    EmployeeVacationDetailsClickListner employeeVacationDetailsClickListner;
    Context context;
    String mLanguage;
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * context is kept to look up the accept and refuse strings when binding.
     */
    public EmployeeVacationDetailsAdaptor(EmployeeVacationDetailsClickListner employeeVacationDetailsClickListner , Context context) {
        this.employeeVacationDetailsClickListner = employeeVacationDetailsClickListner;
        this.dataList = new ArrayList<>();
        this.context = context;
    }

    public void add(EmployeeVacationDetailsModel employeeVacationDetailsModel) {
        dataList.add(employeeVacationDetailsModel);
    }

    public void clear() {
        dataList.clear();
    }

    public void update(EmployeeVacationDetailsModel employeeVacationDetailsModel, int index) {
        // index must already exist. set replaces an item and throws IndexOutOfBoundsException
        // rather than appending.
        dataList.set(index, employeeVacationDetailsModel);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row RecyclerView layout params without
        // adding it to the parent twice.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vacation_request_row, parent, false);
        return new EmployeeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, final int position) {
        holder.mVacationTypeTextView.setText(dataList.get(position).getVacationType());
        holder.mDateTextView.setText(dataList.get(position).getDate());
        // status must be non-null, since trim and equalsIgnoreCase are called on it.
        String status = dataList.get(position).getIsApprove() ;
        // "2" = pending, "1" = accepted, anything else = refused
        if(status.trim().equalsIgnoreCase("2")){
            // Both visibilities are set on every bind because holders are recycled. A holder that
            // last showed a decided row must get its buttons back, and the reverse.
            holder.mStatusTextView.setVisibility(View.GONE);
            holder.mStatusLayout.setVisibility(View.VISIBLE);
            holder.mLayoutColor.setBackgroundColor(0xFF3E99E9);
        }
        else{
            holder.mStatusLayout.setVisibility(View.GONE);
            holder.mStatusTextView.setVisibility(View.VISIBLE);
            if(status.equalsIgnoreCase("1")){
                holder.mStatusTextView.setText(context.getResources().getString(R.string.accept));
                holder.mStatusTextView.setTextColor(0xFF54BD92);
                holder.mLayoutColor.setBackgroundColor(0xFF54BD92);

            }
            else{
                holder.mStatusTextView.setText(context.getResources().getString(R.string.refuse));
                holder.mStatusTextView.setTextColor(0xFFC06958);
                holder.mLayoutColor.setBackgroundColor(0xFFC06958);

            }

        }
        // Listeners are replaced on every bind and capture that bind's position. They pass the
        // adapter's own list, not a copy.
        holder.mApproveImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                employeeVacationDetailsClickListner.onItemClickListner(dataList , position ,true);
            }
        });
        holder.mRefuseImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                employeeVacationDetailsClickListner.onItemClickListner(dataList , position , false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_text_view)
        TextView mVacationTypeTextView;
        @BindView(R.id.date_text_view)
        TextView mDateTextView;
        @BindView(R.id.status_text_view)
        TextView mStatusTextView;
        @BindView(R.id.status_layout)
        LinearLayout mStatusLayout;
        @BindView(R.id.approve_image_button)
        ImageButton mApproveImageButton ;
        @BindView(R.id.refuse_image_button)
        ImageButton mRefuseImageButton ;
        @BindView(R.id.layout_color)
        LinearLayout mLayoutColor ;

        @BindColor(R.color.white)
        int white ;
        @BindColor(R.color.bg_row)
        int background ;
        EmployeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Always VIEW_TYPE_NORMAL, so VIEW_TYPE_HEADER never reaches onCreateViewHolder.
        return VIEW_TYPE_NORMAL ;
    }
}
