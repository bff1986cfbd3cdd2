/*
 * Adapts the list of evaluation years to a spinner, inflating a fresh row for the closed view and
 * for each dropdown entry. Position 0 shows its year text as given. Other positions parse the year
 * as a number and show its integer part, so "2019.0" appears as "2019".
 */
package com.solbetec.appointments.ui.main.employeeevaluation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.solbetec.appointments.R;
import com.solbetec.appointments.model.EvaluationYearModel;

import java.util.List;

public class EvaluationYearSpinner extends ArrayAdapter<EvaluationYearModel> {
    private Activity context;
    private List<EvaluationYearModel> evaluationYearModelList;
    String mLanguage;


    public EvaluationYearSpinner(Activity context, int resource, List<EvaluationYearModel> evaluationYearModelList) {
        super(context, resource, evaluationYearModelList);
        this.context = context;
        this.evaluationYearModelList = evaluationYearModelList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The closed spinner uses the same rendering as the dropdown rows.
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call rather than reusing convertView.
        LayoutInflater inflater = context.getLayoutInflater();
        View spinnerView = inflater.inflate(R.layout.spinner_item, parent, false);
        ButterKnife.bind(this, spinnerView);

        String year =evaluationYearModelList.get(position).getYear().toString();

        AppCompatTextView textView = spinnerView.findViewById(R.id.text_view);
        // Entries after index 0 must hold numeric years, because parseDouble throws
        // NumberFormatException on non-numeric text. Index 0 is the placeholder label the fragment
        // adds.
        if(position!=0){
            textView.setText(""+(int)Double.parseDouble(year));
        }else{
            textView.setText(year);
        }


        return spinnerView;
    }

    /**
     * Renders the closed spinner the same way as getDropDownView, reading the year at the position
     * from the list held here.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        View spinnerView = inflater.inflate(R.layout.spinner_item, parent, false);
        ButterKnife.bind(this, spinnerView);

        String year =evaluationYearModelList.get(position).getYear().toString();

        AppCompatTextView textView = spinnerView.findViewById(R.id.text_view);
        if(position!=0){
            textView.setText(""+(int)Double.parseDouble(year));
        }else{
            textView.setText(year);
        }


        return spinnerView;
    }


}
