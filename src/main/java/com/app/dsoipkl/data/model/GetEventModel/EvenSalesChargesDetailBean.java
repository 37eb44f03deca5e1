/*
 * Wraps the event sales and charges response: a status flag, a message and a ChargesSalesDetail
 * payload. Gson fills it, and Android components can pass it between each other as a Parcelable.
 * Writing it to a parcel writes the payload through writeParcelable, which in turn writes the sale
 * details and the charge list. The whole response can then be rebuilt on the other side from this
 * class's CREATOR.
 */
package com.app.dsoipkl.data.model.GetEventModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Status is read before message, then data, matching the write order in writeToParcel.
 */
public final class EvenSalesChargesDetailBean implements Parcelable {
    /**
     * A boxed Boolean, so an absent key stays null. Handle null before unboxing it.
     */
    @Expose
    @SerializedName("status")
            public Boolean status;
    @Expose
    @SerializedName("message")
            public String message;
    @Expose
    @SerializedName("data")
            public ChargesSalesDetail data;
    public static final CREATOR CREATOR = new CREATOR();

    @Override
    public int describeContents() {
        return 0;
    }

    public EvenSalesChargesDetailBean(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A null status was written as a null value, so readValue returns null and the cast guard
        // keeps the field null rather than false.
        Object read = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.status = (Boolean) (read instanceof Boolean ? read : null);
        this.message = parcel.readString();
        // The class loader of ChargesSalesDetail lets the parcel find that class when it reads the
        // nested object by name.
        this.data = parcel.readParcelable(ChargesSalesDetail.class.getClassLoader());
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final ChargesSalesDetail getData() {
        return this.data;
    }

    public final void setData(ChargesSalesDetail data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeValue(this.status);
        parcel.writeString(this.message);
        // flags are passed down so the nested objects are written with the same flags.
        parcel.writeParcelable(this.data, flags);
    }

    public EvenSalesChargesDetailBean() {
    }

    public static final class CREATOR implements Parcelable.Creator<EvenSalesChargesDetailBean> {
        @Override
        public EvenSalesChargesDetailBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EvenSalesChargesDetailBean(parcel);
        }

        @Override
        public EvenSalesChargesDetailBean[] newArray(int size) {
            return new EvenSalesChargesDetailBean[size];
        }
    }
}
