/*
 * Gson-parsed response envelope with a status flag, a message and a list of InitiateRechargeData
 * records, read directly through public fields.
 */
package com.app.dsoipkl.data.model.InitiateRechargeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitiateRechargeBean {

    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public List<InitiateRechargeData> data = null;
}
