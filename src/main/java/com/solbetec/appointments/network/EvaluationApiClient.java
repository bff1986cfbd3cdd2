/*
 * Gives one shared client for the evaluation backend under evaluation/api/; each method adds the
 * fixed Awqaf value and returns the service's Observable of Response unchanged.
 */
package com.solbetec.appointments.network;

import com.solbetec.appointments.model.EvaluationByYearResponse;
import com.solbetec.appointments.model.EvaluationModel;
import com.solbetec.appointments.model.EvaluationYearResponse;
import com.solbetec.appointments.model.PercentageResponse;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * The evaluation backend, through GetEvaluationDataService with the Awqaf header.
 */
public class EvaluationApiClient {

    private static EvaluationApiClient instance;
    private final GetEvaluationDataService service;

    private EvaluationApiClient() {
        service = RetrofitFactory.create("evaluation/api/").create(GetEvaluationDataService.class);
    }

    /**
     * A lazy, synchronized singleton: the Retrofit client, and the backend.url it reads, are fixed
     * on the first call.
     */
    public static synchronized EvaluationApiClient getInstance() {
        if (instance == null) {
            instance = new EvaluationApiClient();
        }
        return instance;
    }

    public Observable<Response<EvaluationYearResponse>> evaluationYear() {
        return service.year(RetrofitFactory.AWQAF_KEY);
    }

    public Observable<Response<EvaluationModel>> evaluation(String civilId) {
        return service.evaluation(RetrofitFactory.AWQAF_KEY, civilId);
    }

    /**
     * Callers pass the year first, but the service takes the civil ID first, so the order flips
     * here. For year 2023 and civil ID 123, the service receives 123 and then 2023.
     */
    public Observable<Response<EvaluationByYearResponse>> evaluationByYear(String year, String civilId) {
        return service.evaluationByYear(RetrofitFactory.AWQAF_KEY, civilId, year);
    }

    public Observable<Response<PercentageResponse>> percentage() {
        return service.percentage(RetrofitFactory.AWQAF_KEY);
    }
}
