/*
 * Declares Retrofit calls where every annotated method sends the Awqaf key header and an
 * Authorization header, both supplied by the caller. The read calls put a personal number, user
 * name or range bounds into URL path segments. The authenticate, document and request calls POST a
 * map, which the Retrofit instance's converter serializes as the body. Each call returns an RxJava
 * Observable of the full Response, leaving status handling to the caller.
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

@SuppressWarnings("all")
public interface GetSelfDataServices {

    /**
     * Takes a map with Object keys and values, unlike the String-to-String maps of the other POST
     * calls, so entry types are checked only when the converter serializes them at run time.
     */
    @POST("Authenticate")
    Observable<Response<EmployeeLoginResponse>> employeeLogin(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,
            @Body HashMap<Object, Object> body);
    Observable<Response<JobModelResponse>> roles(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Path("civilId") String civilId
    );

    /**
     * The user name goes into the path as given; Retrofit URL-encodes path values by default, so
     * characters such as a slash are escaped rather than splitting the path.
     */
    @GET("pa/pa0005/{userName}")
    Observable<Response<EmployeeLoginModel>> employeeLoginTest(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Path("userName") String userName
    );

    /**
     * start and end are plain strings placed straight into the path, so their format must match
     * what the server expects; nothing here validates them.
     */
    @GET("pa/pa0016/{personalNo}/{start}/{end}")
    Observable<Response<EmployeeResponse>> employees(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Path("personalNo") String personalNo,
            @Path("start") String start,
            @Path("end") String end
    );

    /**
     * The parameter is named supervisorPersonalNo but fills the {personalNo} segment, because the
     * Path annotation's name decides the binding.
     */
    @GET("om/om0001/{personalNo}")
    Observable<Response<SuperVisorResponse>> superVisor(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Path("personalNo") String supervisorPersonalNo
    );
    @GET("lm/lm0012/{personalNo}")
    Observable<Response<LeaveTypeResponse>> leaveTypes(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Path("personalNo") String personalNo
    );
    @GET("lm/lm0018/{personalNo}")
    Observable<Response<FollowVacationsResponse>> followVacations(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Path("personalNo") String personalNo
    );
    @GET("lm/lm0014/{personalNo}")
    Observable<Response<PendingRequestResponse>> pendingRequest(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Path("personalNo") String personalNo
    );


    /**
     * startDate and endDate fill the last two segments in that order, so swapped arguments
     * silently swap them in the URL.
     */
    @GET("tm/tm0011/{personalNo}/{startDate}/{endDate}")
    Observable<Response<AbsenceModelResponse>> absence(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Path("personalNo") String personalNo,
            @Path("startDate") String startDate,
            @Path("endDate") String endDate
    );

    @GET("tm/tm0013/{personalNo}/{month}/{year}")
    Observable<Response<VacationResponse>> vacations(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Path("personalNo") String personalNo,
            @Path("month") String month,
            @Path("year") String year
    );

    /**
     * Returns the raw OkHttp ResponseBody instead of a model, so the caller gets the bytes
     * unparsed and must read and close the body itself.
     */
    @POST("tm/tm0016")
    Observable<Response<ResponseBody>> downloadDocument(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Body HashMap<String, String> body

    );

    @POST("lm/lm0013")
    Observable<Response<VacationModelResponse>> postVacation(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Body HashMap<String, String> body
    );

    /**
     * postVacation, approve and reject share the VacationModelResponse result and differ only in
     * endpoint and in the map contents the caller builds.
     */
    @POST("lm/lm0015")
    Observable<Response<VacationModelResponse>> approve(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Body HashMap<String, String> body
    );

    @POST("lm/lm0016")
    Observable<Response<VacationModelResponse>> reject(
            @Header("Awqaf") String key,
            @Header("Authorization") String authHeader,

            @Body HashMap<String, String> body
    );

}
