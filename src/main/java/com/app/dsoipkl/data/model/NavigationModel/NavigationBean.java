/*
 * Holds a navigation response: a Boolean status, a message and a list of NavigationData entries,
 * which Gson fills from the JSON keys "status", "message" and "data". The getters and setters read
 * and write the public fields directly.
 */
package com.app.dsoipkl.data.model.NavigationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NavigationBean {

    /**
     * This stays null until it is set or deserialized, so callers must check for null before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    public List<NavigationData> data = null;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("status")
    @Expose
    public Boolean status;

    public final List<NavigationData> getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final Boolean getStatus() {
        return status;
    }

    public final void setData(List<NavigationData> list) {
        this.data = list;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setStatus(Boolean bool) {
        this.status = bool;
    }
}
