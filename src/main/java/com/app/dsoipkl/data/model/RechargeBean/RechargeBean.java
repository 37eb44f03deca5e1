/*
 * Wraps a recharge response for Gson: a Boolean status, a message and a RechargeBeanData payload
 * under the data key.
 */
package com.app.dsoipkl.data.model.RechargeBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RechargeBean {

    @Expose
    @SerializedName("status")
    public Boolean status;

    public final Boolean getStatus() {
        return status;
    }

    public final void setStatus(Boolean bool) {
        status = bool;
    }

    @Expose
    @SerializedName("message")
    public String message;

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String str) {
        message = str;
    }

    /**
     * Starts as an empty RechargeBeanData, so a response with no data key still gives getData a
     * non-null object whose first string fields are empty.
     */
    @Expose
    @SerializedName("data")
    public RechargeBeanData data = new RechargeBeanData();


    public final RechargeBeanData getData() {
        return data;
    }

    public final void setData(RechargeBeanData rechargeBeanData) {
        data = rechargeBeanData;
    }
}
