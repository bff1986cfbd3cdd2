/*
 * Gives one shared client for the e-services backend under api/, whose methods forward to
 * GetDataServicesService and return its Observables unchanged. Unlike the other three clients,
 * these methods pass no header value.
 */
package com.solbetec.appointments.network;

import com.solbetec.appointments.model.MasajidResponse;
import com.solbetec.appointments.model.ServicesResponse;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * The e-services backend: services, their children and the mosques, through GetDataServicesService.
 */
public class ApiServicesClient {

    private static ApiServicesClient instance;
    private final GetDataServicesService service;

    /**
     * backend.url is read once, on the first getInstance call.
     */
    private ApiServicesClient() {
        service = RetrofitFactory.create("api/").create(GetDataServicesService.class);
    }

    public static synchronized ApiServicesClient getInstance() {
        if (instance == null) {
            instance = new ApiServicesClient();
        }
        return instance;
    }

    public Observable<Response<ServicesResponse>> services() {
        return service.getServices();
    }

    public Observable<Response<ServicesResponse>> getCategories(String parentId) {
        return service.categories(parentId);
    }

    /**
     * All four arguments are strings, so the caller formats the coordinates and paging values
     * before calling.
     */
    public Observable<Response<MasajidResponse>> getMasajid(String lat, String lon, String pageNo, String pageCount) {
        return service.getMasajid(lat, lon, pageNo, pageCount);
    }
}
