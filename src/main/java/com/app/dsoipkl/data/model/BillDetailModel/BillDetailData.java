/*
 * Gson target for a bill's "data" object: header strings (bill number, date, time, event name,
 * pass sale number, total) and two item lists. Both the "billdetails" and "passdetails" arrays are
 * read into lists of the same Billdetail type, so one row layout serves both. The getters and
 * setters only read and write the public fields, with no checks or copies.
 */
package com.app.dsoipkl.data.model.BillDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BillDetailData {


    @Expose
    @SerializedName("billdetails")
    public List<Billdetail> billdetails;
    @Expose
    @SerializedName("billno")
    public String billno;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("eventname")
    public String eventname;
    /**
     * The JSON key "passdetails" maps to this camel-cased field, so renaming the Java field is
     * harmless but changing the annotation string changes which key is read.
     */
    @Expose
    @SerializedName("passdetails")
    public List<Billdetail> passDetails;
    @Expose
    @SerializedName("passsaleno")
    public String passsaleno;

    @Expose
    @SerializedName("time")
    public String time;
    /**
     * Kept as text like every other value here, so parse it before any arithmetic and expect null
     * when the key is missing.
     */
    @Expose
    @SerializedName("totalamount")
    public String totalamount;

    public final List<Billdetail> getBilldetails() {
        return this.billdetails;
    }

    public final void setBilldetails(List<Billdetail> billdetails) {
        this.billdetails = billdetails;
    }

    public final String getBillno() {
        return this.billno;
    }

    public final void setBillno(String billno) {
        this.billno = billno;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getEventname() {
        return this.eventname;
    }

    public final void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public final List<Billdetail> getPassDetails() {
        return this.passDetails;
    }

    public final void setPassDetails(List<Billdetail> passDetails) {
        this.passDetails = passDetails;
    }

    public final String getPasssaleno() {
        return this.passsaleno;
    }

    public final void setPasssaleno(String passsaleno) {
        this.passsaleno = passsaleno;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setTime(String time) {
        this.time = time;
    }


    public final String getTotalamount() {
        return this.totalamount;
    }

    public final void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }
}
