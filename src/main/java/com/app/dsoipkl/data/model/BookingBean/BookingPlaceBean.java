/*
 * Gson wrapper for the place list response, mapping "data" to BookingPlaceData entries alongside a
 * status flag and a message.
 */
package com.app.dsoipkl.data.model.BookingBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BookingPlaceBean {

    /**
     * Null when the response has no "data" key, so callers must check it before looping.
     */
    @SerializedName(value ="data")
    @Expose
    public List<BookingPlaceData> data;

    /**
     * A primitive, so a missing "status" key reads as false rather than null.
     */
    @SerializedName(value ="status")
    @Expose
    public boolean status;

    @SerializedName(value ="message")
    @Expose
    public String message = "";

    public final List<BookingPlaceData> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setData( final List<BookingPlaceData> data) {
        this.data = data;
    }

    public final void setMessage( final String message) {
        this.message = message;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
