/*
 * Gives the app one shared client for the employee self-services backend under the sap/ path.
 * Every method forwards to GetSelfDataServices and adds both the fixed Awqaf value and the fixed
 * Authorization value, so callers never pass either one. Each method returns an Observable of
 * Response that sends its request only on subscribe. An HTTP error status arrives as a Response
 * whose isSuccessful is false, while a transport or parsing failure goes to onError.
 */
package com.solbetec.appointments.network;

import com.solbetec.appointments.model.AbsenceModelResponse;
import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.model.EmployeeLoginResponse;
import com.solbetec.appointments.model.EmployeeResponse;
import com.solbetec.appointments.model.FollowVacationsResponse;
import com.solbetec.appointments.model.JobModelResponse;
import com.solbetec.appointments.model.LeaveTypeResponse;
import com.solbetec.appointments.model.PendingRequestResponse;
import com.solbetec.appointments.model.SuperVisorResponse;
import com.solbetec.appointments.model.VacationModelResponse;
import com.solbetec.appointments.model.VacationResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The employee self-services backend, through GetSelfDataServices with the Awqaf and
 * Authorization headers.
 */
public class ApiClientSelfServices {

    /**
     * Lazy singleton, built on the first getInstance call and reused afterwards.
     */
    private static ApiClientSelfServices instance;
    private final GetSelfDataServices service;

    /**
     * sap/ is appended to backend.url as it reads at this moment, so the property must already be
     * set and must end with a slash.
     */
    private ApiClientSelfServices() {
        service = RetrofitFactory.create("sap/").create(GetSelfDataServices.class);
    }

    /**
     * synchronized, so concurrent first calls cannot create two clients, each with its own
     * Retrofit.
     */
    public static synchronized ApiClientSelfServices getInstance() {
        if (instance == null) {
            instance = new ApiClientSelfServices();
        }
        return instance;
    }

    public Observable<Response<JobModelResponse>> roles(String civilId) {
        return service.roles(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, civilId);
    }

    public Observable<Response<EmployeeResponse>> employees(String orgUnitId, String start, String end) {
        return service.employees(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, orgUnitId, start, end);
    }

    /** The backend pages org units itself: start and end are not sent. */
    public Observable<Response<SuperVisorResponse>> superVisor(String orgUnitId, String start, String end) {
        return service.superVisor(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, orgUnitId);
    }

    /**
     * Unlike the other body calls, this map is typed Object to Object; Gson still writes it as a
     * JSON object, turning each key into its string form.
     */
    public Observable<Response<EmployeeLoginResponse>> employeeLogin(HashMap<Object, Object> body) {
        return service.employeeLogin(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, body);
    }

    public Observable<Response<EmployeeLoginModel>> employeeLoginTest(String userName) {
        return service.employeeLoginTest(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, userName);
    }

    public Observable<Response<AbsenceModelResponse>> absence(String personnelNo, String startDate, String endDate) {
        return service.absence(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, personnelNo, startDate, endDate);
    }

    public Observable<Response<FollowVacationsResponse>> followVacations(String personelNo) {
        return service.followVacations(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, personelNo);
    }

    public Observable<Response<LeaveTypeResponse>> leaves(String personelNo) {
        return service.leaveTypes(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, personelNo);
    }

    /**
     * postVacation, approve and reject all send a string map as the JSON body and read the same
     * VacationModelResponse type.
     */
    public Observable<Response<VacationModelResponse>> postVacation(HashMap<String, String> body) {
        return service.postVacation(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, body);
    }

    /**
     * month and year are passed on as strings, in that order, after personNo.
     */
    public Observable<Response<VacationResponse>> vacation(String personNo, String month, String year) {
        return service.vacations(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, personNo, month, year);
    }

    public Observable<Response<PendingRequestResponse>> pendingRequest(String personelNo) {
        return service.pendingRequest(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, personelNo);
    }

    public Observable<Response<VacationModelResponse>> approve(HashMap<String, String> body) {
        return service.approve(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, body);
    }

    public Observable<Response<VacationModelResponse>> reject(HashMap<String, String> body) {
        return service.reject(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, body);
    }

    /**
     * The body comes back raw, with no Gson conversion; the caller reads the bytes and must close
     * the ResponseBody to free the connection.
     */
    public Observable<Response<ResponseBody>> downloadDocument(HashMap<String, String> body) {
        return service.downloadDocument(RetrofitFactory.AWQAF_KEY, RetrofitFactory.AUTHORIZATION, body);
    }
}
