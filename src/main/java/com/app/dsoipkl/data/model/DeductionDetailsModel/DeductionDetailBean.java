/*
 * Top-level envelope that Gson fills from a deduction-details response. It holds a nullable status
 * flag, a message, and one DeductionDetailData object under "data" that carries the rows and
 * totals.
 */
package com.app.dsoipkl.data.model.DeductionDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DeductionDetailBean {
    /**
     * Boxed Boolean, so an absent "status" key stays null, and unboxing it in a plain if would
     * throw.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public DeductionDetailData data;
    @SerializedName("message")
    @Expose
    public String message;

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final DeductionDetailData getData() {
        return this.data;
    }

    public final void setData(DeductionDetailData data) {
        this.data = data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
