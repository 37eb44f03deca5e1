/*
 * One category entry from the "data" array, with its id and name both kept as strings.
 */
package com.app.dsoipkl.data.model.BookingBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BookingCategoryData {

    /**
     * This is a String here, while ProceedData reads a "bcatid" key into an int, so moving an id
     * from here to there needs a parse, for example "3" to 3.
     */
    @SerializedName(value ="bcatid")
    @Expose
    public String bcatid;

    @SerializedName(value ="bcatname")
    @Expose
    public String bcatname;


    public final String getBcatid() {
        return this.bcatid;
    }

    public final String getBcatname() {
        return this.bcatname;
    }

    public final void setBcatid(final String bcatid) {
        this.bcatid = bcatid;
    }

    public final void setBcatname( final String bcatname) {
        this.bcatname = bcatname;
    }
}
