/*
 * Describes one booking type option as a short name and a type string, both read by Gson from the
 * matching JSON keys.
 */
package com.app.dsoipkl.data.model.GetBookingDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingType {
    @Expose
    @SerializedName("shortname")
            public String shortname;
    @Expose
    @SerializedName("type")
            public String type;

}
