/*
 * Retrofit turns each annotated method into a request built relative to the base path set in
 * RetrofitFactory. Every call takes the Awqaf header value as its first argument and returns an
 * Observable of Response, so the status code stays visible to the caller. None of the annotation
 * paths has a leading slash, so each one stays under the base path instead of replacing it.
 */
package com.solbetec.appointments.network;

import com.solbetec.appointments.model.AddAppointmentResponse;
import com.solbetec.appointments.model.AppointmentCancelModel;
import com.solbetec.appointments.model.AppointmentConfirmModel;
import com.solbetec.appointments.model.AppointmentDetailsResponse;
import com.solbetec.appointments.model.AppointmentModelResponse;
import com.solbetec.appointments.model.CivilIdResponse;
import com.solbetec.appointments.model.DepartmentResponse;
import com.solbetec.appointments.model.HasAppointmentResponse;
import com.solbetec.appointments.model.SecurityLoginResponse;
import com.solbetec.appointments.model.ServiceResponse;
import com.solbetec.appointments.model.TimeModelResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The appointments backend: booking, the visitor's appointments and the security desk.
 */
public interface GetAppointmentsDataService {

    /**
     * Query values are added as given; Retrofit drops a null one, so a null page number is simply
     * not sent.
     */
    @GET("Departments")
    Observable<Response<DepartmentResponse>> departments(
            @Header("Awqaf") String key,
            @Query("PageNumber") String pageNumber,
            @Query("PageSize") String pageSize
    );

    @GET("Departments/{departmentId}/Services")
    Observable<Response<ServiceResponse>> services(
            @Header("Awqaf") String key,
            @Path("departmentId") String departmentId
    );

    /**
     * Both path values are required: Retrofit throws IllegalArgumentException for a null path
     * value, and it URL-encodes the values it does insert.
     */
    @GET("CivilId/{civilId}/{serialNo}")
    Observable<Response<CivilIdResponse>> civilId(
            @Header("Awqaf") String key,
            @Path("civilId") String civilId,
            @Path("serialNo") String serialNo
    );

    @GET("Appointments/HasAppointment/{civilId}/{serviceId}")
    Observable<Response<HasAppointmentResponse>> hasAppointment(
            @Header("Awqaf") String key,
            @Path("civilId") String civilId,
            @Path("serviceId") String serviceId
    );

    @GET("Services/{serviceId}/Dates")
    Observable<Response<TimeModelResponse>> datesAndTimes(
            @Header("Awqaf") String key,
            @Path("serviceId") String serviceId
    );

    /**
     * Gson writes the map as the JSON request body.
     */
    @POST("Appointments")
    Observable<Response<AddAppointmentResponse>> addAppointment(
            @Header("Awqaf") String key,
            @Body HashMap<String, Object> body
    );

    /**
     * For civil ID 123, page 1 and page size 10, the request is GET
     * Appointments?CivilId=123&PageNumber=1&PageSize=10 under the base path.
     */
    @GET("Appointments")
    Observable<Response<AppointmentModelResponse>> appointments(
            @Header("Awqaf") String key,
            @Query("CivilId") String civilId,
            @Query("PageNumber") String pageNumber,
            @Query("PageSize") String pageSize
    );

    @GET("Appointments/{id}")
    Observable<Response<AppointmentDetailsResponse>> appointmentDetails(
            @Header("Awqaf") String key,
            @Path("id") String id
    );

    /**
     * Cancel and Confirm are POSTs without a body parameter, so Retrofit sends them with an empty
     * body, and the id in the path picks the appointment.
     */
    @POST("Appointments/{id}/Cancel")
    Observable<Response<AppointmentCancelModel>> cancelAppointment(
            @Header("Awqaf") String key,
            @Path("id") String id
    );

    @POST("Appointments/{id}/Confirm")
    Observable<Response<AppointmentConfirmModel>> confirmAppointment(
            @Header("Awqaf") String key,
            @Path("id") String id
    );

    @POST("Security/Login")
    Observable<Response<SecurityLoginResponse>> login(
            @Header("Awqaf") String key,
            @Body HashMap<String, Object> params
    );
}
