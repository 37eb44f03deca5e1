/*
 * Response wrapper whose "data" is a single ProceedData object. It is Parcelable so it can be
 * written to an Android Parcel: writeToParcel writes status, message and data in that order, and
 * the Parcel constructor, reached through CREATOR, reads them back in the same order. Gson fills
 * the object by key, while parceling depends only on that write order.
 */
package com.app.dsoipkl.data.model.BookingBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ProceedBean implements Parcelable {

    @SerializedName(value ="message")
    @Expose
    public String message = "";

    @SerializedName(value ="status")
    @Expose
    public boolean status;

    @SerializedName(value ="data")
    @Expose
    public ProceedData data;

    /**
     * Android finds a Parcelable's creator through a public static field with this exact name, so
     * renaming it breaks rebuilding the object from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public int describeContents() {
        return 0;
    }

    public final ProceedData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setData(final ProceedData data) {
        this.data = data;
    }

    public final void setMessage( final String message) {
        this.message = message;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }

    public void writeToParcel( final Parcel dest,
                               int flags) {
        // Status is written as one byte, 1 for true and 0 for false, which the constructor turns
        // back into a boolean.
        dest.writeByte((byte)(this.status ? 1 : 0));
        dest.writeString(this.message);
        // Nests ProceedData through its own writeToParcel, so that class's field order also shapes
        // this parcel.
        dest.writeParcelable(this.data, flags);
    }

    public ProceedBean( Parcel parcel) {
        this();
        boolean readStatus;
        // Any non-zero byte counts as true, which matches the 1 written for true.
        if (parcel.readByte() != 0) {
            readStatus = true;
        } else {
            readStatus = false;
        }

        this.status = readStatus;
        this.message = parcel.readString();
        // The class loader lets the Parcel locate ProceedData's CREATOR when it rebuilds the
        // nested object.
        this.data = parcel.readParcelable(ProceedData.class.getClassLoader());
    }

    public ProceedBean() {
    }

    public static final class CREATOR implements Parcelable.Creator<ProceedBean> {
        public CREATOR() {
        }

        @Override
        public ProceedBean createFromParcel(Parcel parcel) {
            return new ProceedBean(parcel);
        }

        @Override
        public ProceedBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new ProceedBean[size];
        }
    }
}
