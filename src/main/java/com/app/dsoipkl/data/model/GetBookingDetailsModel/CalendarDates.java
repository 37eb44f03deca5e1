/*
 * Describes one booking entry in the calendar response: how many days it spans, who requested it,
 * what it is for, the date, and two status strings. The string fields start as empty strings and
 * their setters reject null, so values set through code stay non-null. totaldays is a primitive
 * and reads as 0 when its key is absent.
 */
package com.app.dsoipkl.data.model.GetBookingDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDates{


    /**
     * A primitive int, so an absent totaldays key leaves 0 rather than null.
     */
    @Expose
    @SerializedName("totaldays")
    public int totaldays;


    @Expose
    @SerializedName("requestby")
    public String requestby = "";

    @Expose
    @SerializedName("bookingfor")
    public String bookingfor = "";


    @Expose
    @SerializedName("bookingdate")
    public String bookingdate = "";

    /**
     * bookingstatus and status are separate JSON keys, and both are kept as free strings with no
     * check on their values.
     */
    @Expose
    @SerializedName("bookingstatus")
    public String bookingstatus = "";

    @Expose
    @SerializedName("status")
    public String status = "";

    public final String getRequestby() {
        return this.requestby;
    }


    public final String getBookingfor() {
        return this.bookingfor;
    }


    public final String getBookingdate() {
        return this.bookingdate;
    }


    public final String getBookingstatus() {
        return this.bookingstatus;
    }


    /**
     * Each string setter here throws a NullPointerException from the Kotlin runtime on null, so
     * pass an empty string rather than null to clear a field.
     */
    public final void setRequestby(String requestby) {
        Intrinsics.checkNotNullParameter(requestby, "<set-?>");
        this.requestby = requestby;
    }


    public final void setBookingfor(String bookingfor) {
        Intrinsics.checkNotNullParameter(bookingfor, "<set-?>");
        this.bookingfor = bookingfor;
    }


    public final void setBookingdate(String bookingdate) {
        Intrinsics.checkNotNullParameter(bookingdate, "<set-?>");
        this.bookingdate = bookingdate;
    }


    public final void setBookingstatus(String bookingstatus) {
        Intrinsics.checkNotNullParameter(bookingstatus, "<set-?>");
        this.bookingstatus = bookingstatus;
    }

    public final int getTotaldays() {
        return this.totaldays;
    }
    public final void setTotaldays(int totaldays) {
        this.totaldays = totaldays;
    }

    public final String getStatus() {
        return this.status;
    }
    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }
}
