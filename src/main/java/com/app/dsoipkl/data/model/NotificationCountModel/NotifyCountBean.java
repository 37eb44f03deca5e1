/*
 * Holds a notification-count response: a status flag, a message and a CountData payload, which
 * Gson maps from "status", "message" and "data". getData returns null when no "data" object was
 * present, so callers check it before calling getCount on it.
 */
package com.app.dsoipkl.data.model.NotificationCountModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class NotifyCountBean {

    @SerializedName("data")
    @Expose
    public CountData data;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("status")
    @Expose
    public Boolean status;

    public final CountData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setData(CountData countData) {
        this.data = countData;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setStatus(Boolean bool) {
        this.status = bool;
    }
}
