/*
 * Wraps the events-list response: a status flag, a message and a list of EventId entries, each
 * with an event's id and name. All three fields are reference types, so any absent key leaves
 * null, and the list must be checked for null before iterating.
 */
package com.app.dsoipkl.data.model.GetEventModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class GetEventsBean {
    /**
     * A boxed Boolean, so unboxing a missing status throws a NullPointerException.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public ArrayList<EventId> data;


    public final Boolean getStatus() {
        return this.status;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final ArrayList<EventId> getData() {
        return this.data;
    }

    public final void setData(ArrayList<EventId> data) {
        this.data = data;
    }
}
