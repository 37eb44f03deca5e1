/*
 * One strength option from the response, tied to a bcid and carrying the person count as text.
 */
package com.app.dsoipkl.data.model.BookingBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BookingStrengthData {

    @SerializedName(value ="bcid")
    @Expose
    public Integer bcid;

    /**
     * The JSON key "no_of_person" differs from the field name. The field can be renamed freely,
     * but the annotation value must stay as it is for parsing to fill the field.
     */
    @SerializedName(value ="no_of_person")
    @Expose
    public String noofperson;

    public final Integer getBcid() {
        return this.bcid;
    }

    public final String getNoofperson() {
        return this.noofperson;
    }

    public final void setBcid( final Integer bcid) {
        this.bcid = bcid;
    }

    public final void setNoofperson( final String noofperson) {
        this.noofperson = noofperson;
    }
}
