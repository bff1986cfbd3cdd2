/*
 * Each method forwards its arguments to the Retrofit interface and returns the interface's
 * Observable unchanged, and nothing is sent until a caller subscribes. Because each result wraps
 * Response, an HTTP error status reaches onNext as a Response whose isSuccessful is false. A
 * network or parsing failure goes to onError instead.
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

/**
 * The appointments backend, through GetAppointmentsDataService with the Awqaf header.
 */
public class ApiClient {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static ApiClient instance;
    private final GetAppointmentsDataService service;

    /**
     * backend.url is read only once, here, so changing that property after the first getInstance
     * has no effect. The property must end with a slash: the path is appended to it, and Retrofit
     * rejects a base URL whose path lacks one.
     */
    private ApiClient() {
        service = RetrofitFactory.create("appointments/api/").create(GetAppointmentsDataService.class);
    }

    /**
     * synchronized, so two threads calling at the same moment still build only one client.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public Observable<Response<DepartmentResponse>> getDepartments(String pageNumber, String pageSize) {
        return service.departments(RetrofitFactory.AWQAF_KEY, pageNumber, pageSize);
    }

    public Observable<Response<ServiceResponse>> getServices(String departmentId) {
        return service.services(RetrofitFactory.AWQAF_KEY, departmentId);
    }

    public Observable<Response<CivilIdResponse>> getCivilId(String civilId, String serialNo) {
        return service.civilId(RetrofitFactory.AWQAF_KEY, civilId, serialNo);
    }

    /**
     * serviceDetailsId fills the serviceId path segment of the request.
     */
    public Observable<Response<HasAppointmentResponse>> hasAppointment(String civilId, String serviceDetailsId) {
        return service.hasAppointment(RetrofitFactory.AWQAF_KEY, civilId, serviceDetailsId);
    }

    public Observable<Response<TimeModelResponse>> getDatesAndTimes(String serviceId) {
        return service.datesAndTimes(RetrofitFactory.AWQAF_KEY, serviceId);
    }

    /**
     * Gson writes the map as a JSON object, so its keys must be the field names the backend
     * expects.
     */
    public Observable<Response<AddAppointmentResponse>> addAppointment(HashMap<String, Object> body) {
        return service.addAppointment(RetrofitFactory.AWQAF_KEY, body);
    }

    public Observable<Response<AppointmentModelResponse>> getAppointments(String civilId, String pageNumber, String pageSize) {
        return service.appointments(RetrofitFactory.AWQAF_KEY, civilId, pageNumber, pageSize);
    }

    public Observable<Response<AppointmentDetailsResponse>> getAppointmentDetails(String id) {
        return service.appointmentDetails(RetrofitFactory.AWQAF_KEY, id);
    }

    public Observable<Response<AppointmentCancelModel>> cancelAppointment(String id) {
        return service.cancelAppointment(RetrofitFactory.AWQAF_KEY, id);
    }

    public Observable<Response<AppointmentConfirmModel>> confirmAppointment(String appointmentId) {
        return service.confirmAppointment(RetrofitFactory.AWQAF_KEY, appointmentId);
    }

    public Observable<Response<SecurityLoginResponse>> login(HashMap<String, Object> params) {
        return service.login(RetrofitFactory.AWQAF_KEY, params);
    }
}
