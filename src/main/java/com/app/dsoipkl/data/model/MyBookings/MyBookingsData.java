/*
 * One booking entry that Gson parses and Android passes between components as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order, and both put response
 * before booking_time even though the fields are declared the other way round.
 */
package com.app.dsoipkl.data.model.MyBookings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyBookingsData implements Parcelable {

    @Expose
    @SerializedName("reqid")
    public Integer reqid;
    @Expose
    @SerializedName("reqno")
    public String reqno;
    @Expose
    @SerializedName("bookingfor")
    public String bookingfor;
    @Expose
    @SerializedName("ShowCancelButton")
    public String Show_Cancel_Button;
    @Expose
    @SerializedName("bookingdate")
    public String bookingdate;
    @Expose
    @SerializedName("bookingstatus")
    public String bookingstatus;
    @Expose
    @SerializedName("bookingtime")
    public String booking_time;
    @Expose
    @SerializedName("response")
    public String response;

    public MyBookingsData(Parcel in) {
        // A leading byte marks whether reqid was null, because writeInt cannot carry null: 0 means
        // null, and 1 means an int follows.
        if (in.readByte() == 0) {
            reqid = null;
        } else {
            reqid = in.readInt();
        }
        reqno = in.readString();
        bookingfor = in.readString();
        Show_Cancel_Button = in.readString();
        bookingdate = in.readString();
        bookingstatus = in.readString();
        response = in.readString();
        booking_time = in.readString();
    }

    /**
     * Android finds this static CREATOR field by reflection to rebuild entries and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<MyBookingsData> CREATOR = new Parcelable.Creator<MyBookingsData>() {
        @Override
        public MyBookingsData createFromParcel(Parcel in) {
            return new MyBookingsData(in);
        }

        @Override
        public MyBookingsData[] newArray(int size) {
            return new MyBookingsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, reqid 42 is written as byte 1 and then int 42, while a null reqid writes
        // only byte 0 and the constructor reads nothing more for it.
        if (reqid == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(reqid);
        }
        dest.writeString(reqno);
        dest.writeString(bookingfor);
        dest.writeString(Show_Cancel_Button);
        dest.writeString(bookingdate);
        dest.writeString(bookingstatus);
        dest.writeString(response);
        dest.writeString(booking_time);
    }
}
