/*
 * Wraps a response made of a status flag, a message and a ProceedToPayDetails payload, which Gson
 * maps from "status", "message" and "data". It is also Parcelable: writeToParcel writes status,
 * then message, then the nested details, and the Parcel constructor reads them back in that order.
 * The details go through writeParcelable, so their own writeToParcel and CREATOR handle the inner
 * fields.
 */
package com.app.dsoipkl.data.model.ProceedToPayModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProceedToPayBean implements Parcelable {

    @SerializedName("data")
    @Expose
    public ProceedToPayDetails data;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("status")
    @Expose
    public Boolean status;

    /**
     * The Parcelable machinery looks this field up by name to rebuild instances.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @Override
    public int describeContents() {
        return 0;
    }

    public final ProceedToPayDetails getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setData(ProceedToPayDetails proceedToPayDetails) {
        this.data = proceedToPayDetails;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setStatus(Boolean bool) {
        this.status = bool;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // status goes through writeValue so a null flag is kept, and it must be the first value
        // read back.
        parcel.writeValue(this.status);
        parcel.writeString(this.message);
        // Writes the details together with their class name, or a null marker when data is null,
        // so readParcelable can restore either case.
        parcel.writeParcelable(this.data, flags);
    }

    public ProceedToPayBean(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A null or non-Boolean value becomes null instead of throwing.
        Object readValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.status = readValue instanceof Boolean ? (Boolean) readValue : null;
        this.message = parcel.readString();
        // Passes the class loader of ProceedToPayDetails so the nested class named in the parcel
        // can be found.
        this.data = parcel.readParcelable(ProceedToPayDetails.class.getClassLoader());
    }

    /**
     * Leaves every field null; Gson can use this no-argument constructor when deserializing.
     */
    public ProceedToPayBean() {
    }

    public static final class CREATOR implements Parcelable.Creator<ProceedToPayBean> {
        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public ProceedToPayBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ProceedToPayBean(parcel);
        }

        @Override
        public ProceedToPayBean[] newArray(int size) {
            return new ProceedToPayBean[size];
        }
    }
}
