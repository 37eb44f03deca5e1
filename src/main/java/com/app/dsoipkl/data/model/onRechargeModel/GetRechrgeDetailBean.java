/*
 * Envelope for a recharge-detail reply: Gson fills the recharge data, the message and the boxed
 * status from matching JSON keys.
 */
package com.app.dsoipkl.data.model.onRechargeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRechrgeDetailBean {

    @SerializedName("data")
    @Expose
    public OnlineRechargeData data;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
}
