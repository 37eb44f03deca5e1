/*
 * Groups one booking result into three lists (the charges, the event sale details and the pass
 * sale details) plus a grand total, each read by Gson from its own key. This class does not order
 * the lists or link their entries to one another. Any of the lists is null when its key is absent.
 */
package com.app.dsoipkl.data.model.BookEventSeatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BookEventSeatData {
    @Expose
    @SerializedName("eventcharges")
    public List<Eventcharge> eventcharges;
    @Expose
    @SerializedName("eventsaledetails")
    public List<Eventsaledetail> eventsaledetails;
    @Expose
    @SerializedName("passsaledetails")
    public List<Passsaledetail> passsaledetails;
    /**
     * Gson reads this boxed Integer from a JSON number, so a missing key gives null, and a value
     * with a fractional part cannot be read into it.
     */
    @Expose
    @SerializedName("grandtotal")
    public Integer grandtotal;

    public final List<Eventcharge> getEventcharges() {
        return eventcharges;
    }

    public final void setEventcharges(List<Eventcharge> eventcharges) {
        this.eventcharges = eventcharges;
    }

    public final List<Eventsaledetail> getEventsaledetails() {
        return eventsaledetails;
    }

    public final void setEventsaledetails(List<Eventsaledetail> eventsaledetails) {
        this.eventsaledetails = eventsaledetails;
    }

    public final List<Passsaledetail> getPasssaledetails() {
        return passsaledetails;
    }

    public final void setPasssaledetails(List<Passsaledetail> passsaledetails) {
        this.passsaledetails = passsaledetails;
    }

    public final Integer getGrandtotal() {
        return grandtotal;
    }

    public final void setGrandtotal(Integer grandtotal) {
        this.grandtotal = grandtotal;
    }
}
