/*
 * Wraps a bill summary response as a status flag, a message and a list of BillSummaryData entries,
 * which Gson fills from the keys status, message and data.
 */
package com.app.dsoipkl.data.model.BillSummaryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class GetBillSummaryBean {
    @SerializedName("status")
    @Expose
    public Boolean status = null;
    @SerializedName("message")
    @Expose
    public String message = null;
    @SerializedName("data")
    @Expose
    public ArrayList<BillSummaryData> data = null;

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final ArrayList<BillSummaryData> getData() {
        return this.data;
    }

    public final void setData(ArrayList<BillSummaryData> data) {
        this.data = data;
    }
}
