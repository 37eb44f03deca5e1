/*
 * Recharge record filled by Gson: the id, amount, date and time all arrive as strings, along with
 * a list of item entries.
 */
package com.app.dsoipkl.data.model.onRechargeModel;

import com.app.dsoipkl.data.model.OfflineRechargeDetails.OfflineRechargeDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OnlineRechargeData {

    @SerializedName("rechargeid")
    @Expose
    public String rechargeid;
    @SerializedName("rechargeamount")
    @Expose
    public String rechargeamount;
    @SerializedName("rechargedate")
    @Expose
    public String rechargedate;
    @SerializedName("rechargetime")
    @Expose
    public String rechargetime;
    @SerializedName("onlinerechargelist")
    @Expose
    public ArrayList<OfflineRechargeDetails> onlinerechargelist = null;

}
