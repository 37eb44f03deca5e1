/*
 * Describes one entry charge of an event as Gson reads it from JSON: the charge amount, the pass
 * type, the identifiers, the pass series prefix and start, and a total. The class only holds data,
 * and nothing here computes the total from the other fields.
 */
package com.app.dsoipkl.data.model.BookEventSeatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Eventcharge
{
    /**
     * The charges are boxed Integers, so they are null when their key is missing, and a fractional
     * JSON number cannot be read into them.
     */
    @Expose
    @SerializedName("entrycharges")
    public Integer entrycharges;
    @Expose
    @SerializedName("entrypasstype")
    public String entrypasstype;
    @Expose
    @SerializedName("eventdetailid")
    public String eventdetailid;
    @Expose
    @SerializedName("eventid")
    public String eventid;
    @Expose
    @SerializedName("passseriesprefix")
    public String passseriesprefix;
    @Expose
    @SerializedName("sereasestart")
    public String sereasestart;
    @Expose
    @SerializedName("totalCharges")
    public Integer total;

    public final Integer getEntrycharges() {
    return entrycharges;
    }

    public final void setEntrycharges(Integer entrycharges) {
        this.entrycharges = entrycharges;
    }

    public final String getEntrypasstype() {
        return entrypasstype;
    }

    public final void setEntrypasstype(String entrypasstype) {
        this.entrypasstype = entrypasstype;
    }

    public final String getEventdetailid() {
        return eventdetailid;
    }

    public final void setEventdetailid(String eventdetailid) {
        this.eventdetailid = eventdetailid;
    }

    public final String getEventid() {
        return eventid;
    }

    public final void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public final String getPassseriesprefix() {
        return passseriesprefix;
    }

    public final void setPassseriesprefix(String passseriesprefix) {
        this.passseriesprefix = passseriesprefix;
    }

    public final String getSereasestart() {
        return sereasestart;
    }

    public final void setSereasestart(String sereasestart) {
        this.sereasestart = sereasestart;
    }

    public final Integer getTotal() {
        return total;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }
}
