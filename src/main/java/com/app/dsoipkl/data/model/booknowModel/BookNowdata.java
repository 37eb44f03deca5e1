/*
 * Holds the current balance from a book-now reply.
 */
package com.app.dsoipkl.data.model.booknowModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BookNowdata {

    @SerializedName("curbal")
    @Expose
    public double curbal;

    public final double getCurbal() {
        return this.curbal;
    }

    public final void setCurbal(double curbal) {
        this.curbal = curbal;
    }
}
