/*
 * Gson wrapper for the strength list response, holding BookingStrengthData entries under "data"
 * together with a status flag and a message.
 */
package com.app.dsoipkl.data.model.BookingBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BookingStrengthBean {

    /**
     * Null if the key is absent, because no initializer supplies an empty list.
     */
    @SerializedName(value ="data")
    @Expose
    public List<BookingStrengthData> data;

    @SerializedName(value ="status")
    @Expose
    public boolean status;

    /**
     * Defaults to "", so getMessage returns a string rather than null when the response omits the
     * key.
     */
    @SerializedName(value ="message")
    @Expose
    public String message = "";

    public final List<BookingStrengthData> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setData( final List<BookingStrengthData> data) {
        this.data = data;
    }

    public final void setMessage( final String message) {
        this.message = message;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
