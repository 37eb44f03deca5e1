/*
 * Holds one offline recharge: amount, date, rechargeid and rechargetime strings, a numeric rid,
 * and a list of item/value rows, all mapped by Gson from the matching keys.
 */
package com.app.dsoipkl.data.model.OfflineRechargeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OfflineRechargeData {

    @SerializedName("amount")
    @Expose
    public String amount;
    @SerializedName("date")
    @Expose
    public String date;
    /**
     * This stays null until it is set or deserialized.
     */
    @SerializedName("rechargedetails")
    @Expose
    public ArrayList<OfflineRechargeDetails> rechargedetails = null;
    @SerializedName("rechargeid")
    @Expose
    public String rechargeid;
    @SerializedName("rechargetime")
    @Expose
    public String rechargetime;
    @SerializedName("rid")
    @Expose
    public Integer rid;

}
