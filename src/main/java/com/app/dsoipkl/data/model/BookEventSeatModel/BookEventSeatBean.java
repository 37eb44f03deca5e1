/*
 * Wraps a seat booking response in the same status, message and data shape as the bill summary
 * response, with data holding BookEventSeatData entries.
 */
package com.app.dsoipkl.data.model.BookEventSeatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BookEventSeatBean {

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<BookEventSeatData> data = null;

    public final Boolean getStatus() {
        return status;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final List<BookEventSeatData> getData() {
        return data;
    }

    public final void setData(List<BookEventSeatData> data) {
        this.data = data;
    }


}
