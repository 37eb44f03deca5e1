/*
 * Terms reply envelope: a data part holding a navigation string, a message and a status flag,
 * mapped by Gson and exposed through accessors.
 */
package com.app.dsoipkl.data.model.termConditionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TermConditionBean {

    @SerializedName("data")
    @Expose
    public TermsData data;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("status")
    @Expose
    public Boolean status;

    public final TermsData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setData(TermsData data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }
}
