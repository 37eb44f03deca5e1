/*
 * Holds one pass line with passdetails text, a passqty, a price and a totalprice, mapped by Gson
 * from JSON and passed between Android components as a Parcelable. Every field may be null:
 * passqty and both prices are boxed and go through writeValue and readValue, which record a type
 * tag, so a null survives the round trip. writeToParcel and the Parcel constructor must keep the
 * same order: details, quantity, price, total.
 */
package com.app.dsoipkl.data.model.ProceedToPayModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PassDetail implements Parcelable {

    @SerializedName("passdetails")
    @Expose
    public String passdetails;

    @SerializedName("passqty")
    @Expose
    public Integer passqty;

    @SerializedName("price")
    @Expose
    public Double price;

    @SerializedName("totalprice")
    @Expose
    public Double totalprice;

    /**
     * The Parcelable machinery looks this field up, and ProceedToPayDetails uses it to rebuild its
     * pass list.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * Leaves all fields null; Gson can use this no-argument constructor when it builds instances
     * from JSON.
     */
    public PassDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getPassdetails() {
        return this.passdetails;
    }

    public final Integer getPassqty() {
        return this.passqty;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final Double getTotalprice() {
        return this.totalprice;
    }

    public final void setPassdetails(String str) {
        this.passdetails = str;
    }

    public final void setPassqty(Integer num) {
        this.passqty = num;
    }

    public final void setPrice(Double d) {
        this.price = d;
    }

    public final void setTotalprice(Double d) {
        this.totalprice = d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.passdetails);
        // writeValue stores a type tag before the value, so a null quantity is written as a null
        // marker instead of failing.
        parcel.writeValue(this.passqty);
        parcel.writeValue(this.price);
        parcel.writeValue(this.totalprice);
    }

    /**
     * For example, passqty 3, price 50.0 and totalprice 150.0 are written as Integer, Double,
     * Double and come back in that order as the same boxed values; a null written in any of those
     * slots comes back as null.
     */
    public PassDetail(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.passdetails = parcel.readString();
        // The instanceof check turns a null, or a value of another type, into null instead of
        // throwing a ClassCastException.
        Object passqtyValue = parcel.readValue(Integer.TYPE.getClassLoader());
         this.passqty = passqtyValue instanceof Integer ? (Integer) passqtyValue : null;
        Object priceValue = parcel.readValue(Double.TYPE.getClassLoader());
        this.price = priceValue instanceof Double ? (Double) priceValue : null;
        Object totalpriceValue = parcel.readValue(Double.TYPE.getClassLoader());
        this.totalprice = totalpriceValue instanceof Double ? (Double) totalpriceValue : null;
    }

    /**
     * Used by Parcel and by createTypedArrayList in ProceedToPayDetails to rebuild each
     * PassDetail.
     */
    public static final class CREATOR implements Parcelable.Creator<PassDetail> {
        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
        }
        
        @Override
        public PassDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PassDetail(parcel);
        }

        @Override
        public PassDetail[] newArray(int size) {
            return new PassDetail[size];
        }
    }
}
