/*
 * One record of a response list, mapped by Gson from JSON keys such as memp_id and trackid. Its
 * fields are public and read directly, and any key missing from the JSON leaves its field null.
 */
package com.app.dsoipkl.data.model.InitiateRechargeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitiateRechargeData {

    @Expose
    @SerializedName("memp_id")
    public Integer mempId;
    @Expose
    @SerializedName("amount")
    public Double amount;
    @Expose
    @SerializedName("trackid")
    public String trackid;
    @Expose
    @SerializedName("paymentid")
    public String paymentid;
    @Expose
    @SerializedName("ondate")
    public String ondate;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("membershipid")
    public String membershipid;
}
