/*
 * Holds a news-notification response: a status flag, a message and a NotifyData payload carrying a
 * count and date-grouped news, which Gson maps from "status", "message" and "data". The fields are
 * public, so accessors and direct field use see the same values.
 */
package com.app.dsoipkl.data.model.NotificationDemo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class NewsNotifyBean {

    @SerializedName("data")
    @Expose
    public NotifyData data;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("status")
    @Expose
    public Boolean status;

    public final NotifyData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setData(NotifyData notifyData) {
        this.data = notifyData;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setStatus(Boolean bool) {
        this.status = bool;
    }
}
