/*
 * Gson-parsed response envelope with a status flag, a message and a list of MyBookingsData
 * entries; data stays null when the key is absent.
 */
package com.app.dsoipkl.data.model.MyBookings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyBookingsBean {

    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public ArrayList<MyBookingsData> data = null;
}
