package com.solbetec.appointments.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the four backend wrappers. The backend's address is one setting,
 * the "backend.url" system property, whose default is this machine.
 */
final class RetrofitFactory {

    /** Value of the "Awqaf" header that every backend call carries. */
    static final String AWQAF_KEY = "awqaf-mobile";
    /** Value of the "Authorization" header of the self-services calls. */
    static final String AUTHORIZATION = "Bearer awqaf-self-services";

    private RetrofitFactory() {
    }

    static Retrofit create(String path) {
        String baseUrl = System.getProperty("backend.url", "http://127.0.0.1:8086/");
        return new Retrofit.Builder()
                .baseUrl(baseUrl + path)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
