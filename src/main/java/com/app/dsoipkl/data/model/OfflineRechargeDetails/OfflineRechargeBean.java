/*
 * Holds an offline recharge response: a status flag, a message and one OfflineRechargeData record,
 * all read through public fields.
 */
package com.app.dsoipkl.data.model.OfflineRechargeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineRechargeBean {

    @SerializedName("data")
    @Expose
    public OfflineRechargeData data;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;

}
