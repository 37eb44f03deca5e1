/*
 * Receives one bill summary entry from JSON through Gson and exposes it through getters and
 * setters with no other logic; each field is bound to the key named in its @SerializedName. A key
 * absent from the JSON leaves its field at the initial value, which is null for most fields but ""
 * for eventName, passsaleno and eventpassid. Amounts arrive in mixed forms: totalamount is a boxed
 * Double, while amount, guestcharge and totalguest are strings. Callers converting those strings
 * must therefore handle both null and non-numeric text.
 */
package com.app.dsoipkl.data.model.BillSummaryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BillSummaryData
{
    @Expose
    @SerializedName("eventname")
    public String eventName = "";
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("time")
    public String time;
    @Expose
    @SerializedName("guestcharge")
    public String guestcharge;
    @Expose
    @SerializedName("totalguest")
    public String totalguest;
    /**
     * Boxed, so it is null when the key is missing, and unboxing it to double in that case throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("totalamount")
    public Double totalamount;
    @Expose
    @SerializedName("billno")
    public String billno;
    @Expose
    @SerializedName("amount")
    public String amount;
    @Expose
    @SerializedName("rechargeid")
    public String rechargeid;
    @Expose
    @SerializedName("rechargetime")
    public String rechargetime;
    @SerializedName("passsaleno")
    public String passsaleno = "";
    @SerializedName("eventpassid")
    public String eventpassid = "";
    /**
     * A boxed Integer that, like totalamount, is null when the key is absent.
     */
    @Expose
    @SerializedName("rid")
    public Integer rid;

    public final String getEventName() {
        return eventName;
    }

    public final void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public final String getDate() {
        return date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getTime() {
        return time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final String getGuestcharge() {
        return guestcharge;
    }

    public final void setGuestcharge(String guestcharge) {
        this.guestcharge = guestcharge;
    }

    public final String getTotalguest() {
        return totalguest;
    }

    public final void setTotalguest(String totalguest) {
        this.totalguest = totalguest;
    }

    public final Double getTotalamount() {
        return totalamount;
    }

    public final void setTotalamount(Double totalamount) {
        this.totalamount = totalamount;
    }

    public final String getBillno() {
        return billno;
    }

    public final void setBillno(String billno) {
        this.billno = billno;
    }

    public final String getAmount() {
        return amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final String getRechargeid() {
        return rechargeid;
    }

    public final void setRechargeid(String rechargeid) {
        this.rechargeid = rechargeid;
    }

    public final String getRechargetime() {
        return rechargetime;
    }

    public final void setRechargetime(String rechargetime) {
        this.rechargetime = rechargetime;
    }

    public final String getPasssaleno() {
        return passsaleno;
    }

    public final void setPasssaleno(String passsaleno) {
        this.passsaleno = passsaleno;
    }

    public final String getEventpassid() {
        return eventpassid;
    }

    public final void setEventpassid(String eventpassid) {
        this.eventpassid = eventpassid;
    }

    public final Integer getRid() {
        return rid;
    }

    public final void setRid(Integer rid) {
        this.rid = rid;
    }
}
