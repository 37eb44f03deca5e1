/*
 * Carries the sale details of one event as Gson reads them from JSON: its date, id and name, its
 * ledger id, and whether service tax applies. It also holds the tax ledger id and percentage and
 * the guest limit. The class holds the values only, and nothing here applies the percentage or
 * enforces the guest limit.
 */
package com.app.dsoipkl.data.model.BookEventSeatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Eventsaledetail
{
    @Expose
    @SerializedName("eventdate")
    public String eventdate;
    /**
     * eventid is a String here and in Eventcharge, while the ledger ids below are Integers, so
     * comparing eventid values across these classes needs equals rather than ==.
     */
    @Expose
    @SerializedName("eventid")
    public String eventid;
    @Expose
    @SerializedName("eventladgerid")
    public Integer eventladgerid;
    @Expose
    @SerializedName("eventname")
    public String eventname;
    /**
     * Kept as a String rather than a boolean, so callers must test its text themselves, since Gson
     * stores the JSON string as given.
     */
    @Expose
    @SerializedName("isservicetaxapplicable")
    public String isservicetaxapplicable;
    @Expose
    @SerializedName("servicetaxledgerid")
    public Integer servicetaxledgerid;
    /**
     * A whole-number Integer, so a fractional percentage in the JSON cannot be read into it, and a
     * missing key leaves it null.
     */
    @Expose
    @SerializedName("servicetaxpercentage")
    public Integer servicetaxpercentage;
    @Expose
    @SerializedName("totalguestallowed")
    public Integer totalguestallowed;

    public final String getEventdate() {
        return this.eventdate;
    }

    public final void setEventdate(String eventdate) {
        this.eventdate = eventdate;
    }

    public final String getEventid() {
        return this.eventid;
    }

    public final void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public final Integer getEventladgerid() {
        return this.eventladgerid;
    }

    public final void setEventladgerid(Integer eventladgerid) {
        this.eventladgerid = eventladgerid;
    }

    public final String getEventname() {
        return this.eventname;
    }

    public final void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public final String getIsservicetaxapplicable() {
        return this.isservicetaxapplicable;
    }

    public final void setIsservicetaxapplicable(String isservicetaxapplicable) {
        this.isservicetaxapplicable = isservicetaxapplicable;
    }

    public final Integer getServicetaxledgerid() {
        return this.servicetaxledgerid;
    }

    public final void setServicetaxledgerid(Integer servicetaxledgerid) {
        this.servicetaxledgerid = servicetaxledgerid;
    }

    public final Integer getServicetaxpercentage() {
        return this.servicetaxpercentage;
    }

    public final void setServicetaxpercentage(Integer servicetaxpercentage) {
        this.servicetaxpercentage = servicetaxpercentage;
    }

    public final Integer getTotalguestallowed() {
        return this.totalguestallowed;
    }

    public final void setTotalguestallowed(Integer totalguestallowed) {
        this.totalguestallowed = totalguestallowed;
    }
}
