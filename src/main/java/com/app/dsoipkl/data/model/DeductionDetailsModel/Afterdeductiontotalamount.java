/*
 * Holds the summary block of a deduction response as Gson binds it: four nullable Double totals
 * mapped from JSON keys of the same names, with plain getters and setters around them. The fields
 * are boxed, so a key absent from the JSON leaves its total null, and a caller that unboxes into
 * double must check for null first.
 */
package com.app.dsoipkl.data.model.DeductionDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Afterdeductiontotalamount {
    @SerializedName("openingbal")
    @Expose
    public Double openingbal;
    @SerializedName("totaldebit")
    @Expose
    public Double totaldebit;
    @SerializedName("totalcredit")
    @Expose
    public Double totalcredit;
    @SerializedName("totalbalance")
    @Expose
    public Double totalbalance;

    public final Double getOpeningbal() {
        return this.openingbal;
    }

    public final void setOpeningbal(Double openingbal) {
        this.openingbal = openingbal;
    }

    public final Double getTotaldebit() {
        return this.totaldebit;
    }

    public final void setTotaldebit(Double totaldebit) {
        this.totaldebit = totaldebit;
    }

    public final Double getTotalcredit() {
        return this.totalcredit;
    }

    public final void setTotalcredit(Double totalcredit) {
        this.totalcredit = totalcredit;
    }

    public final Double getTotalbalance() {
        return this.totalbalance;
    }

    public final void setTotalbalance(Double totalbalance) {
        this.totalbalance = totalbalance;
    }
}
