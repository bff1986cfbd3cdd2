/*
 * One mosque from the mosques call: its name, its governate, and its position as a latitude and
 * longitude.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasajidModel {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("governate")
    @Expose
    private String governate;

    /**
     * Both coordinates are boxed Doubles, so a missing key leaves null, and unboxing that null
     * throws NullPointerException.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public String getName() {
        return name;
    }

    public String getGovernate() {
        return governate;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
