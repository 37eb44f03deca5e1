/*
 * Holds one blocked-date entry from a JSON response. Gson fills the date, what it is blocked for
 * and the remarks, each kept as a raw string.
 */
package com.app.dsoipkl.data.model.GetBookingDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Blockeddatelist {

    @Expose
    @SerializedName("blockdate")
            public String blockdate;
    @Expose
    @SerializedName("bookingfor")
            public String bookingfor;
    @Expose
    @SerializedName("remarks")
            public String remarks;

}
