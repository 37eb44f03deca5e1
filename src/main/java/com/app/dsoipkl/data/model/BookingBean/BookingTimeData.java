/*
 * One time option for a bcid, giving its booking time and its charges as strings.
 */
package com.app.dsoipkl.data.model.BookingBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BookingTimeData {

    /**
     * Boxed, so an absent "bcid" is null rather than 0 and fails if unboxed.
     */
    @SerializedName(value ="bcid")
    @Expose
    public Integer bcid;

    @SerializedName(value ="bookingtime")
    @Expose
    public String bookingtime;

    /**
     * Charges arrive as text, so any arithmetic needs a parse first, and a null or non-numeric
     * value makes that parse throw.
     */
    @SerializedName(value ="charges")
    @Expose
    public String charges;

    public final Integer getBcid() {
        return this.bcid;
    }

    public final String getBookingtime() {
        return this.bookingtime;
    }

    public final String getCharges() {
        return this.charges;
    }

    public final void setBcid( final Integer bcid) {
        this.bcid = bcid;
    }

    public final void setBookingtime( final String bookingtime) {
        this.bookingtime = bookingtime;
    }

    public final void setCharges( final String charges) {
        this.charges = charges;
    }
}
