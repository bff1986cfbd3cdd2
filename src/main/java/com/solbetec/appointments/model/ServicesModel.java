/*
 * One e-service entry: its id, name, link, image and whether it has children, read from the items
 * list of both the services call and the categories call.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServicesModel {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("hasChild")
    @Expose
    private Boolean hasChild;

    /**
     * The JSON key is public, which is a Java keyword, so the field is named _public and
     * SerializedName maps it.
     */
    @SerializedName("public")
    @Expose
    private Boolean _public;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public Boolean getHasChild() {
        return hasChild;
    }

    public Boolean getPublic() {
        return _public;
    }
}
