/*
 * Holds one charge row from the JSON response. The id, what it applies to and the charge amount
 * all arrive as strings, so the amount has to be parsed before any arithmetic.
 */
package com.app.dsoipkl.data.model.GetBookingDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bookingcharge {

    @Expose
    @SerializedName("bcid")
            public String bcid;
    @Expose
    @SerializedName("bookingfor")
            public String bookingfor;
    @Expose
    @SerializedName("charges")
            public String charges;

}
