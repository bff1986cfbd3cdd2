package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a staff login: data holds the token, and is null for an unknown user.
 */
public class SecurityLoginResponse {

    @SerializedName("hasError")
    @Expose
    private Boolean hasError;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getHasError() {
        return hasError;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("token")
        @Expose
        private String token;

        public String getToken() {
            return token;
        }
    }
}
