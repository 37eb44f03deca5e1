/*
 * Gson wrapper for the category list response: the "data", "status" and "message" keys map onto
 * the three fields, which callers read through the getters after parsing.
 */
package com.app.dsoipkl.data.model.BookingBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class BookingCategoryBean {

    /**
     * Has no initializer, so data is null when the response has no "data" key; check it before
     * iterating.
     */
    @SerializedName(value ="data")
    @Expose
    public ArrayList<BookingCategoryData> data;

    @SerializedName(value ="status")
    @Expose
    public boolean status;

    /**
     * The "" stays when the JSON has no "message" key, because Gson builds the object through the
     * no-argument constructor, which runs this initializer.
     */
    @SerializedName(value ="message")
    @Expose
    public String message = "";

    public final ArrayList<BookingCategoryData> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setData(final ArrayList<BookingCategoryData> data) {
        this.data = data;
    }

    public final void setMessage( final String message) {
        this.message = message;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
