/*
 * Describes one recharge history entry as Gson reads it: amount, date, recharge id, recharge time
 * and rid, all kept as raw strings with no parsing or formatting.
 */
package com.app.dsoipkl.data.model.RechargeDetailBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RechargeDetailData {

    /**
     * The amount is a String here, while RechargeBeanData reads its amount as a Double.
     */
    @Expose
    @SerializedName("amount")
    public String amount;

    public final String getAmount() {
        return amount;
    }

    public final void setAmount(String str) {
        this.amount = str;
    }

    @Expose
    @SerializedName("date")
    public String date;

    public final String getDate() {
        return date;
    }

    public final void setDate(String str) {
        this.date = str;
    }

    @Expose
    @SerializedName("recharge_id")
    public String rechargeId;

    public final String getRechargeId() {
        return rechargeId;
    }

    public final void setRechargeId(String str) {
        this.rechargeId = str;
    }

    @Expose
    @SerializedName("rechargetime")
    public String rechargeTime;

    public final String getRechargeTime() {
        return rechargeTime;
    }

    public final void setRechargeTime(String str) {
        this.rechargeTime = str;
    }

    /**
     * Only rid starts as an empty string; the other fields stay null when their key is missing
     * from the JSON.
     */
    @Expose
    @SerializedName("rid")
    public String rid = "";

    public final String getRid() {
        return rid;
    }

    public final void setRid(String str) {
        this.rid = str;
    }


}
