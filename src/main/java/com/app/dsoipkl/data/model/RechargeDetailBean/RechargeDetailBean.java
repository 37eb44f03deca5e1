/*
 * Wraps the recharge history response for Gson: a Boolean status, a message and a list of
 * RechargeDetailData entries under the data key.
 */
package com.app.dsoipkl.data.model.RechargeDetailBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class RechargeDetailBean {

    @Expose
    @SerializedName("status")
    public Boolean status;

    public final Boolean getStatus() {
        return status;
    }

    public final void setStatus(Boolean bool) {
        this.status = bool;
    }

    @Expose
    @SerializedName("message")
    public String message;

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * No default, so a missing data key leaves this null and callers must check before iterating;
     * getData returns the list itself, not a copy.
     */
    @Expose
    @SerializedName("data")
    public ArrayList<RechargeDetailData> data;

    public final ArrayList<RechargeDetailData> getData() {
        return data;
    }

    public final void setData(ArrayList<RechargeDetailData> list) {
        this.data = list;
    }
}
