/*
 * Holds a single place name that Gson reads from the placename key.
 */
package com.app.dsoipkl.data.model.GetBookingDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bookingplace {

    @Expose
    @SerializedName("placename")
            public String placename;

}
