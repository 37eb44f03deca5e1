/*
 * Holds one event's numeric id and name, as returned in the events list of GetEventsBean. Both
 * fields are reference types, so either stays null when its key is absent from the JSON.
 */
package com.app.dsoipkl.data.model.GetEventModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EventId {

    @Expose
    @SerializedName("eventid")
    public Integer eventid;

    @Expose
    @SerializedName("eventname")
    public String eventname;


    public final Integer getEventid() {
        return this.eventid;
    }

    public final void setEventid(Integer eventid) {
        this.eventid = eventid;
    }

    public final String getEventname() {
        return this.eventname;
    }

    public final void setEventname(String eventname) {
        this.eventname = eventname;
    }
}
