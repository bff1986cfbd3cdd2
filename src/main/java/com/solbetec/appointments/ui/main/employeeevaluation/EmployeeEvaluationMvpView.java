/*
 * Declares the callbacks the evaluation presenter drives: progress show and hide, a connectivity
 * check, a Context, and one setter per response type (years, all evaluations, evaluation by year,
 * grade ranges). It also has failure and error hooks. Each setter receives the parsed response
 * body.
 */
package com.solbetec.appointments.ui.main.employeeevaluation;

import android.content.Context;

import com.solbetec.appointments.model.EvaluationByYearResponse;
import com.solbetec.appointments.model.EvaluationModel;
import com.solbetec.appointments.model.EvaluationYearResponse;
import com.solbetec.appointments.model.PercentageResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface EmployeeEvaluationMvpView extends MvpView {
    void showProgress();
    void hideProgress();
    Context getContext();
    boolean checkInternet();
    void setYearsResponse(EvaluationYearResponse response);
    void setAllEvaluationResponse(EvaluationModel response);
    void setEvaluationByYearResponse(EvaluationByYearResponse response);
    void setEvaluationByYearGradeResponse(PercentageResponse response);
    void onResponseFailure(Throwable throwable);
    void setErrorResponse();


}
