/*
 * Sits under the envelope's "data" key and pairs the list of per-entry Deductiondetail rows with
 * the single Afterdeductiontotalamount summary, both bound by Gson from the named JSON keys.
 */
package com.app.dsoipkl.data.model.DeductionDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DeductionDetailData {
    @SerializedName("deductiondetails")
    @Expose
    public ArrayList<Deductiondetail> deductiondetails;
    @SerializedName("afterdeductiontotalamount")
    @Expose
    public Afterdeductiontotalamount afterdeductiontotalamount;

    /**
     * Returns the stored list itself, so a caller's edits change this object's rows; it is null
     * when the JSON lacked the key.
     */
    public final ArrayList<Deductiondetail> getDeductiondetails() {
        return this.deductiondetails;
    }

    public final void setDeductiondetails(ArrayList<Deductiondetail> deductiondetails) {
        this.deductiondetails = deductiondetails;
    }

    public final Afterdeductiontotalamount getAfterdeductiontotalamount() {
        return this.afterdeductiontotalamount;
    }

    public final void setAfterdeductiontotalamount(Afterdeductiontotalamount afterdeductiontotalamount) {
        this.afterdeductiontotalamount = afterdeductiontotalamount;
    }
}
