/*
 * Screen where a user enters a civil id and optionally picks an evaluation year to see a result.
 * On creation it attaches an EmployeeEvaluationPresenter and requests the years. The years
 * response fills the spinner and registers the selection and text listeners. A request for all
 * evaluations shows the server text directly. A by-year request stores the truncated overall score
 * and then fetches grade ranges; the matching range's name is shown.
 */
package com.solbetec.appointments.ui.main.employeeevaluation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.EvaluationByYearResponse;
import com.solbetec.appointments.model.EvaluationModel;
import com.solbetec.appointments.model.EvaluationYearModel;
import com.solbetec.appointments.model.EvaluationYearResponse;
import com.solbetec.appointments.model.PercentageResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.utilities.CheckInternet;
import com.solbetec.appointments.utilities.Utils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class EmplpoyeeEvaluationFragment extends Fragment implements EmployeeEvaluationMvpView {

  @BindView(R.id.vacations_types)
  Spinner mYearSpinner;
  @BindView(R.id.result_text_view)
  TextView mResultTextView;

  @BindView(R.id.name_edit_text)
  EditText mNameEditText;
  EmployeeEvaluationPresenter employeeEvaluationPresenter;
  private View view;
  KProgressHUD hud;
  /**
   * 0 means the placeholder "all years" entry. Any other value is a year id from the server list.
   */
  int yearId=0;
  /**
   * Integer part of the last overall score, compared with the grade ranges. It is reset to 0
   * before each by-year request.
   */
  int evaluation=0;
  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    // An earlier view is removed from its parent before a new one is inflated.
    if(view!=null){
      ViewGroup parent = (ViewGroup) view.getParent();
      if(parent!=null){
        parent.removeView(view);
      }
    }
    // Exceptions from inflation, binding or setup are caught, and whatever view is held, possibly
    // null, is still returned.
    try {
      view = inflater.inflate(R.layout.fragment_emplpoyee_evaluation, container, false);
      ButterKnife.bind(this,view);
      initView();
    }catch (Exception ex){
      ex.getLocalizedMessage();
    }
    return view;
  }

  /**
   * The presenter must be attached and the HUD created before getAllYears, because that call shows
   * the HUD immediately.
   */
  private void initView() {
    DataManager dataManager = ((MvpApp)getActivity().getApplication()).getDataManager();
    employeeEvaluationPresenter = new EmployeeEvaluationPresenter<>(dataManager);
    employeeEvaluationPresenter.onAttach(this);
    hud = KProgressHUD.create(getActivity())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.evaluate_result));
    employeeEvaluationPresenter.getAllYears();
  }

  @Override
  public void showProgress() {
    hud.show();
  }

  @Override
  public void hideProgress() {
    hud.dismiss();
  }

  @Override
  public boolean checkInternet() {
    return CheckInternet.isNetwork(getActivity());
  }

  /**
   * Triggered by the binding class's click listener. An invalid civil id only sets an error. A
   * valid one requests all evaluations when yearId is 0, and one year's evaluation otherwise.
   */
  @OnClick(R.id.login_btn)
  void evaluate(){
    String civilId = mNameEditText.getText().toString();
    if (Utils.VerifyCivilId(civilId)) {
      mResultTextView.setText("");
      if(yearId==0){
        employeeEvaluationPresenter.getAllEvaluationByCivilId(civilId);
      }else {
        evaluation=0;
        employeeEvaluationPresenter.getEvaluationByYear(civilId,""+yearId);
      }
    }else {
      mNameEditText.setError(getResources().getString(R.string.civil_id_error));
    }
  }


  Fragment currentFragment;
  String tag;

  @Override
  public void setYearsResponse(EvaluationYearResponse response) {
    EvaluationYearModel allYearModel = new EvaluationYearModel();
    // A placeholder row with id 0 goes at index 0, so the first spinner choice means no specific
    // year. The list from response.getData() is changed in place.
    allYearModel.setYear("سنة التقييم");
    allYearModel.setId(0);
    List<EvaluationYearModel> evaluationYearModelList = response.getData();
    evaluationYearModelList.add(0, allYearModel);
    EvaluationYearSpinner yearSpinner = new EvaluationYearSpinner(getActivity(), R.id.text_view, evaluationYearModelList);
    mYearSpinner.setAdapter(yearSpinner);
    // Selections can only trigger requests once the years have loaded. Android may call
    // onItemSelected for the initial position 0, which requests all evaluations if the civil id is
    // filled and valid.
    mYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        yearId = evaluationYearModelList.get(position).getId();
        String civilId = mNameEditText.getText().toString();
        // Blank input is ignored here without an error, unlike in evaluate().
        if(!civilId.trim().equalsIgnoreCase("")){
          if (Utils.VerifyCivilId(civilId)) {
            mResultTextView.setText("");
            if(yearId==0){
              employeeEvaluationPresenter.getAllEvaluationByCivilId(civilId);
            }else {
              evaluation=0;
              employeeEvaluationPresenter.getEvaluationByYear(civilId,""+yearId);
            }
          }else {
            mNameEditText.setError(getResources().getString(R.string.civil_id_error));
          }
        }



      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    mNameEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count is the number of characters just inserted, not the text length. So this fires when
        // 12 characters arrive in one change, such as a paste, not when the twelfth digit is
        // typed.
        if(count==12){
          if (Utils.VerifyCivilId(s.toString())) {
           mYearSpinner.setSelection(0);
           employeeEvaluationPresenter.getAllEvaluationByCivilId(s.toString());
           }else {
             mNameEditText.setError(getResources().getString(R.string.civil_id_error));
           }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override
  public void setAllEvaluationResponse(EvaluationModel evaluationModel) {
  // Empty data shows the no-evaluation message. Otherwise each "--" becomes a line break, so
  // "A--B" shows on two lines.
  if(evaluationModel.getData().trim().equalsIgnoreCase("")){
      mResultTextView.setText("لا يوجد تقييم");
    }else {
      mResultTextView.setText(evaluationModel.getData().replace("--", "\n"));
    }

  }

  @Override
  public void setEvaluationByYearResponse(EvaluationByYearResponse response) {

  // Concatenating with "" turns a null score into the text "null", which is how the missing case
  // is detected. A score of 87.6 becomes 87 by truncation, then the grade ranges are fetched.
  if(!(""+response.getData().getOverAllEvaluation()).trim().equalsIgnoreCase("null")){
      evaluation = (int) Double.parseDouble(response.getData().getOverAllEvaluation().toString());
      employeeEvaluationPresenter.getPercentage();
    }else {
      mResultTextView.setText("لا يوجد تقييم");
    }
  }

  @Override
  public void setEvaluationByYearGradeResponse(PercentageResponse response) {
    // Ranges are checked in list order, inclusive at both ends, and the first match wins. With 87
    // and ranges 0–49, 50–89 and 90–100, the second name is shown. If nothing matches, the text
    // stays cleared.
    for (int i = 0; i < response.getData().size(); i++) {
      int from = response.getData().get(i).getFrom();
      int to = response.getData().get(i).getTo();
      if (evaluation >= from && evaluation <= to) {
        mResultTextView.setText(response.getData().get(i).getName());
        break;
      }
    }
  }


  @Override
  public void onResponseFailure(Throwable throwable) {

  }

  @Override
  public void setErrorResponse() {

  }


}
