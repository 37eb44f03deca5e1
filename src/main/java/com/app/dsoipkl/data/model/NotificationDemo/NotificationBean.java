/*
 * Holds a status flag, a message and a list of NotificationData date groups. It carries no Gson
 * annotations, so if Gson handles it, the JSON keys are the field names as written.
 */
package com.app.dsoipkl.data.model.NotificationDemo;

import java.util.List;

public final class NotificationBean {

    public List<NotificationData> data = null;

    public String message;

    public Boolean status;

    public final List<NotificationData> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setData(List<NotificationData> list) {
        this.data = list;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setStatus(Boolean bool) {
        this.status = bool;
    }
}
