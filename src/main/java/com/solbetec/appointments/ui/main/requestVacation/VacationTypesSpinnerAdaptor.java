/*
 * Adapter that shows leave types in a spinner, drawing both the closed selection and each
 * drop-down row from the spinner_item layout, with the type's name in its text_view. getView
 * delegates to getCustomView, and getDropDownView repeats the same steps, so both kinds of row
 * look alike. Each call inflates a new row view.
 */
package com.solbetec.appointments.ui.main.requestVacation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.solbetec.appointments.R;
import com.solbetec.appointments.model.LeaveTypeModel;

import java.util.List;

public class VacationTypesSpinnerAdaptor extends ArrayAdapter<LeaveTypeModel> {

    /**
     * Same list handed to ArrayAdapter; rows read names from it by position, so each requested
     * position must be within its size.
     */
    private List<LeaveTypeModel> leaveTypeModelList;
    /**
     * Kept as an Activity because its getLayoutInflater builds every row.
     */
    private Activity context;
    String mLanguage;

    public VacationTypesSpinnerAdaptor(Activity context, int resource, List<LeaveTypeModel> leaveTypeModelList) {
        super(context, resource, leaveTypeModelList);
        this.context = context;
        this.leaveTypeModelList = leaveTypeModelList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflator = context.getLayoutInflater();
        // Inflating with attachToRoot false leaves it to the spinner to attach the row.
        convertView = inflator.inflate(R.layout.spinner_item, parent, false);
        ButterKnife.bind(this, convertView);
        String name = leaveTypeModelList.get(position).getName();
        AppCompatTextView tv = convertView.findViewById(R.id.text_view);
        tv.setText(name);
        return convertView;
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater myInflater = context.getLayoutInflater();
        convertView = myInflater.inflate(R.layout.spinner_item, parent, false);
        ButterKnife.bind(this, convertView);
        String name = leaveTypeModelList.get(position).getName();
        AppCompatTextView tv = convertView.findViewById(R.id.text_view);
        tv.setText(name);
        return convertView;
    }
}
