/*
 * Feeds a list of absence records to a RecyclerView, one row per record showing a formatted date
 * and the time-in and time-out strings. Callers fill the list with add, clear or update and must
 * then call notifyDataSetChanged themselves, since none of these methods notify the view. Each row
 * is inflated from one layout, and its child views are looked up through ButterKnife when the
 * holder is built.
 */
package com.solbetec.appointments.ui.main.absence.absenceList;

import android.content.Context;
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
import com.solbetec.appointments.model.AbsenceModel;
import com.solbetec.appointments.utilities.DateUtils;

import java.util.ArrayList;

public class AbsenceListAdaptor extends RecyclerView.Adapter<AbsenceListAdaptor.EmployeeViewHolder> {

    /**
     * Owned by the adapter; its order is the display order and its size is the item count.
     */
    private ArrayList<AbsenceModel> dataList = new ArrayList<>();
    Context context;
    String mLanguage;
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    public AbsenceListAdaptor(Context con) {
        context = con;
    }

    public void add(AbsenceModel data) {
        dataList.add(data);
    }

    public void clear() {
        dataList.clear();
    }

    /**
     * Replaces the record at pos, which must lie between 0 and size-1 or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void update(AbsenceModel absenceModel, int pos) {
        dataList.set(pos, absenceModel);
    }

    @Override
    public AbsenceListAdaptor.EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.absence_row, parent, false);
        return new AbsenceListAdaptor.EmployeeViewHolder(listItem);

    }

    @Override
    public void onBindViewHolder(AbsenceListAdaptor.EmployeeViewHolder holder, int position) {

        // The date goes through DateUtils.convertDateS, while the two times are shown as received.
        holder.mDateTextView.setText(DateUtils.convertDateS(dataList.get(position).getLogicaldate()));

        holder.mLoginTextView.setText(dataList.get(position).getLogicaltimein());

        holder.mLogoutTextView.setText(dataList.get(position).getLogicaltimeout());

        // Alternate row backgrounds: white and light grey
        if (position % 2 == 0) {
            holder.mBgLayout.setBackgroundColor(0xFFFFFFFF);
        } else {
            holder.mBgLayout.setBackgroundColor(0xFFF1F1F1);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Every position reports the normal type, so onCreateViewHolder always gets the same viewType
     * and inflates the one row layout.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.bg_layout)
        LinearLayout mBgLayout;

        @BindColor(R.color.white)
        int white;
        @BindColor(R.color.bg_row)
        int background;

        @BindView(R.id.date_text_view)
        TextView mDateTextView;

        @BindView(R.id.login_text_view)
        TextView mLoginTextView;

        @BindView(R.id.logout_text_view)
        TextView mLogoutTextView;

        EmployeeViewHolder(View view) {
            super(view);
            // Binding in the constructor fills the annotated fields before onBindViewHolder
            // touches them.
            ButterKnife.bind(this,view);
        }
    }
}
