/*
 * Declares three Retrofit GET calls: one with no parameters, one filtered by a ParentId query, and
 * a paged lookup by Lat, Lon, page number and page size. All values are passed as strings, and
 * each call returns an RxJava Observable of the full Response so the caller can check the HTTP
 * status.
 */
package com.solbetec.appointments.network;

import com.solbetec.appointments.model.MasajidResponse;
import com.solbetec.appointments.model.ServicesResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

@SuppressWarnings("all")
public interface GetDataServicesService {

    @GET("AllMobileService")
    Observable<Response<ServicesResponse>> getServices();

    @GET("/api//api/ChildrenMobileServic")
    Observable<Response<ServicesResponse>> categories(
            @Query("ParentId") String parentId

    );

    @GET("/api/Mosques")
    Observable<Response<MasajidResponse>> getMasajid(
            @Query("Lat") String lat,
            @Query("Lon") String lon,
            @Query("PageNumber") String pageNumber,
            @Query("PageSize") String pageSize

    );

}
