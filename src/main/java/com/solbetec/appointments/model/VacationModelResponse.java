/*
 * Carries the status of a request as three strings under the keys haserror, code and message.
 * haserror is text, not a boolean, so callers must compare its content. Each field is null when
 * the payload omits it.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacationModelResponse {
    @SerializedName("haserror")
    @Expose
    private String haserror;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;
    public String getHaserror() {
        return haserror;
    }
    public void setHaserror(String haserror) {
        this.haserror = haserror;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
}
