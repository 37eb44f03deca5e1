/*
 * Gson wrapper for the time list response, holding BookingTimeData entries under "data" together
 * with a status flag and a message.
 */
package com.app.dsoipkl.data.model.BookingBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BookingTimeBean {

    /**
     * Left null when the key is missing, so an empty response and an absent list look different to
     * callers.
     */
    @SerializedName(value ="data")
    @Expose
    public List<BookingTimeData> data;

    /**
     * A missing key leaves false, the primitive default.
     */
    @SerializedName(value ="status")
    @Expose
    public boolean status;

    @SerializedName(value ="message")
    @Expose
    public String message = "";

    public final List<BookingTimeData> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setData( final List<BookingTimeData> data) {
        this.data = data;
    }

    public final void setMessage( final String message) {
        this.message = message;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
