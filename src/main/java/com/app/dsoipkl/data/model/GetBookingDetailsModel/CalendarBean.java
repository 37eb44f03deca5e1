/*
 * Wraps the calendar response: a status flag, a message, and a CalendarData payload whose list of
 * CalendarDates holds the booked days.
 */
package com.app.dsoipkl.data.model.GetBookingDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarBean {

    /**
     * A primitive boolean, so a response without a status key reads as false.
     */
    @Expose
    @SerializedName("status")
    public boolean status;

    /**
     * Starts as an empty string, so it is non-null when the key is absent.
     */
    @Expose
    @SerializedName("message")
    public String message = "";

    @Expose
    @SerializedName("data")
    public CalendarData data;


    public final void setStatus(boolean status) {
        this.status = status;
    }

    public final void setMessage(String message) {
        // Throws a NullPointerException from the Kotlin runtime if message is null.
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setData(CalendarData data) {
        this.data = data;
    }

    public final CalendarData getData() {
        return this.data;
    }
    public final String getMessage() {
        return this.message;
    }
    public final boolean getStatus() {
        return this.status;
    }
}
