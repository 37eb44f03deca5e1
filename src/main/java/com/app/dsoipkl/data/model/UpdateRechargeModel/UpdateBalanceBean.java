/*
 * Gson maps the JSON keys data, message and status of a balance-update reply onto these fields.
 */
package com.app.dsoipkl.data.model.UpdateRechargeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateBalanceBean {

    @SerializedName("data")
    @Expose
    public UpdateRechargeData data;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;

}
