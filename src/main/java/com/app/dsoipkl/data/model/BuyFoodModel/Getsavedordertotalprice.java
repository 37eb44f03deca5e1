/*
 * Carries a coupon bill's summary from the server's JSON to another screen in a Parcel. billno is
 * boxed and goes through writeValue and readValue, so a missing number stays null, while the three
 * text fields use writeString and readString. The read order in CREATOR must match the write order
 * in writeToParcel exactly.
 */
package com.app.dsoipkl.data.model.BuyFoodModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A coupon bill's number, date and grand total, and the member's balance after it. It travels
 * to the bill screen as a Parcelable.
 */
public final class Getsavedordertotalprice implements Parcelable {

    @Expose
    @SerializedName("billno")
    public Integer billno;
    @Expose
    @SerializedName("billdate")
    public String billdate;
    /**
     * grandtotal and curbal stay as the server's text and nothing here parses them, so any
     * arithmetic must convert them first.
     */
    @Expose
    @SerializedName("grandtotal")
    public String grandtotal;
    @Expose
    @SerializedName("curbal")
    public String curbal;

    public static final Creator<Getsavedordertotalprice> CREATOR = new Creator<Getsavedordertotalprice>() {
        @Override
        public Getsavedordertotalprice createFromParcel(Parcel in) {
            Getsavedordertotalprice total = new Getsavedordertotalprice();
            total.billno = (Integer) in.readValue(Integer.class.getClassLoader());
            total.billdate = in.readString();
            total.grandtotal = in.readString();
            total.curbal = in.readString();
            return total;
        }

        @Override
        public Getsavedordertotalprice[] newArray(int size) {
            return new Getsavedordertotalprice[size];
        }
    };

    /**
     * CREATOR fills a blank instance made here.
     */
    public Getsavedordertotalprice() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.billno);
        parcel.writeString(this.billdate);
        parcel.writeString(this.grandtotal);
        parcel.writeString(this.curbal);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public final Integer getBillno() {
        return this.billno;
    }

    public final String getBilldate() {
        return this.billdate;
    }

    public final String getGrandtotal() {
        return this.grandtotal;
    }

    public final String getCurbal() {
        return this.curbal;
    }
}
