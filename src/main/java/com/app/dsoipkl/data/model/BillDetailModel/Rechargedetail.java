/*
 * Gson-mapped record of a recharge's payment id, payment mode and recharge mode, each a nullable
 * String with plain accessors.
 */
package com.app.dsoipkl.data.model.BillDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Rechargedetail{



    /**
     * Each field is read from the JSON key in its annotation and stays null when that key is
     * missing or null.
     */
    @Expose
    @SerializedName("paymentid")
    public String paymentid;
    @Expose
    @SerializedName("paymentmode")
    public String paymentmode;
    @Expose
    @SerializedName("rechargemode")
    public String rechargemode;

    public final String getPaymentid() {
        return this.paymentid;
    }

    public final void setPaymentid(String paymentid) {
        this.paymentid = paymentid;
    }

    public final String getPaymentmode() {
        return this.paymentmode;
    }

    public final void setPaymentmode(String paymentmode) {
        this.paymentmode = paymentmode;
    }

    public final String getRechargemode() {
        return this.rechargemode;
    }

    public final void setRechargemode(String rechargemode) {
        this.rechargemode = rechargemode;
    }
}
