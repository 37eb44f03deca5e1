/*
 * Envelope that Gson fills from a forgot-password response, with a nullable status flag, a
 * message, and a list of Datum entries under "data".
 */
package com.app.dsoipkl.data.model.ForgotPassModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ForgotPasswordBean {
    @SerializedName("status")
    @Expose
    public Boolean status;
    /**
     * This is a List rather than one object, so a caller wanting the otp reads an element and must
     * first handle a null or empty list.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data;
    @SerializedName("message")
    @Expose
    public String message;

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final List<Datum> getData() {
        return this.data;
    }

    public final void setData(List<Datum> data) {
        this.data = data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
