/*
 * Wraps a booking-charges response made of a status flag, a message, and a data payload that holds
 * the charge and type lists.
 */
package com.app.dsoipkl.data.model.GetBookingDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingChargesDetailBean {
    @Expose
    @SerializedName("data")
            public BookingChargesData data;
    @Expose
    @SerializedName("message")
            public String message;
    /**
     * A boxed Boolean, so a missing status key stays null instead of false.
     */
    @Expose
    @SerializedName("status")
            public Boolean status;


}
