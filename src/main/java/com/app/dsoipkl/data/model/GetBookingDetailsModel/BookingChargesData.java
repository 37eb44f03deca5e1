/*
 * Groups two lists that Gson reads from one JSON object: the charge rows and the booking type
 * options. Both start as null, so an absent key leaves its list null rather than empty.
 */
package com.app.dsoipkl.data.model.GetBookingDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookingChargesData {

    @Expose
    @SerializedName("bookingcharges")
            public List<Bookingcharge> bookingcharges = null;
    @Expose
    @SerializedName("bookingtype")
            public ArrayList<BookingType> bookingtype = null;

}
