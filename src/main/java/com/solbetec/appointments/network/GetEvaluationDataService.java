/*
 * Declares four Retrofit GET calls, each carrying a caller-supplied key in the Awqaf header. Two
 * fetch lists with no other input, and two are performance lookups keyed by a civil id in the URL
 * path. Each returns an RxJava Observable of the full Response, so the caller reads the status
 * code itself.
 */
package com.solbetec.appointments.network;

import com.solbetec.appointments.model.EvaluationByYearResponse;
import com.solbetec.appointments.model.EvaluationModel;
import com.solbetec.appointments.model.EvaluationYearResponse;
import com.solbetec.appointments.model.PercentageResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@SuppressWarnings("all")
public interface GetEvaluationDataService {


    @GET("PercentageLevel/GetAll")
    Observable<Response<PercentageResponse>> percentage(
            @Header("Awqaf") String key

    );

    @GET("EvaluationYear/GetAll")
    Observable<Response<EvaluationYearResponse>> year(
            @Header("Awqaf") String key

    );

    /**
     * Path segments are filled by name, so a civil id of 123 and an id of 7 request
     * OverAllPerformance/GetByCivilIdAndYear/123/7.
     */
    @GET("OverAllPerformance/GetByCivilIdAndYear/{civilId}/{id}")
    Observable<Response<EvaluationByYearResponse>> evaluationByYear(
            @Header("Awqaf") String key,
            @Path("civilId") String civilId,
            @Path("id") String id
    );

    @GET("OverAllPerformance/GetLastThreeYears/{civilId}")
    Observable<Response<EvaluationModel>> evaluation(
            @Header("Awqaf") String key,

            @Path("civilId") String civilId
    );

}
