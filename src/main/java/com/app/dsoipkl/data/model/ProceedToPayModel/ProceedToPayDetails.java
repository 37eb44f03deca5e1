/*
 * Holds the event name, date and time, a bookingid, grandtotal, totalamount, gstamount, curbal and
 * a list of PassDetail lines, mapped from JSON by Gson. It is Parcelable so it can travel inside
 * ProceedToPayBean. Its strings and boxed amounts may be null, while curbal is a primitive double.
 * The pass list is written with writeTypedList and rebuilt with createTypedArrayList through
 * PassDetail.CREATOR, so PassDetail's own parcel order governs each element.
 */
package com.app.dsoipkl.data.model.ProceedToPayModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProceedToPayDetails implements Parcelable {

    @SerializedName("bookingid")
    @Expose
    public String bookingid;

    /**
     * This is a primitive double, so it defaults to 0.0 rather than null when not set.
     */
    @SerializedName("curbal")
    @Expose
    public double curbal;

    @SerializedName("eventdate")
    @Expose
    public String eventdate;

    @SerializedName("eventname")
    @Expose
    public String eventname;

    @SerializedName("eventtime")
    @Expose
    public String eventtime;

    @SerializedName("gstamount")
    @Expose
    public Double gstamount;

    @SerializedName("grandtotal")
    @Expose
    public Double grandtotal;

    /**
     * This may be null; a null list is written as such, and createTypedArrayList then returns null
     * rather than an empty list.
     */
    @SerializedName("passdetails")
    @Expose
    public ArrayList<PassDetail> passdetails;

    @SerializedName("totalamount")
    @Expose
    public Double totalamount;

    /**
     * Parcel uses this field to rebuild instances, including through readParcelable in
     * ProceedToPayBean.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * Leaves every object field null and curbal at 0.0; Gson can use this constructor when
     * deserializing.
     */
    public ProceedToPayDetails() {
    }

    /**
     * Reads eventname, eventdate, eventtime and bookingid, then grandtotal, totalamount and
     * gstamount, then curbal, then passdetails last. This must stay in step with writeToParcel, or
     * every later field shifts.
     */
    public ProceedToPayDetails(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.eventname = parcel.readString();
        this.eventdate = parcel.readString();
        this.eventtime = parcel.readString();
        this.bookingid = parcel.readString();
        // For example, a grandtotal of 1180.0 written as a Double comes back as Double 1180.0,
        // while a null written here reads as null, and the instanceof test keeps it null instead
        // of unboxing it.
        Object grandtotalValue = parcel.readValue(Double.TYPE.getClassLoader());

        this.grandtotal = grandtotalValue instanceof Double ? (Double) grandtotalValue : null;
        Object totalamountValue = parcel.readValue(Double.TYPE.getClassLoader());

        this.totalamount = totalamountValue instanceof Double ? (Double) totalamountValue : null;
        Object gstamountValue = parcel.readValue(Double.TYPE.getClassLoader());

        this.gstamount = gstamountValue instanceof Double ? (Double) gstamountValue : null;
        // readDouble reads raw bytes with no type tag, matching writeDouble; changing only one
        // side to readValue or writeValue would shift the pass list that follows.
        this.curbal = parcel.readDouble();
        // A list written as null comes back null, and an empty list comes back empty.
        this.passdetails = parcel.createTypedArrayList(PassDetail.CREATOR);

    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getBookingid() {
        return this.bookingid;
    }

    public final double getCurbal() {
        return this.curbal;
    }

    public final String getEventdate() {
        return this.eventdate;
    }

    public final String getEventname() {
        return this.eventname;
    }

    public final String getEventtime() {
        return this.eventtime;
    }

    public final Double getGrandtotal() {
        return this.grandtotal;
    }

    public final Double getGstamount() {
        return this.gstamount;
    }

    public final ArrayList<PassDetail> getPassdetails() {
        return this.passdetails;
    }

    public final Double getTotalamount() {
        return this.totalamount;
    }

    public final void setBookingid(String str) {
        this.bookingid = str;
    }

    public final void setCurbal(double d) {
        this.curbal = d;
    }

    public final void setEventdate(String str) {
        this.eventdate = str;
    }

    public final void setEventname(String str) {
        this.eventname = str;
    }

    public final void setEventtime(String str) {
        this.eventtime = str;
    }

    public final void setGrandtotal(Double d) {
        this.grandtotal = d;
    }

    public final void setGstamount(Double d) {
        this.gstamount = d;
    }

    public final void setPassdetails(ArrayList<PassDetail> arrayList) {
        this.passdetails = arrayList;
    }

    public final void setTotalamount(Double d) {
        this.totalamount = d;
    }

    /**
     * The three boxed amounts go through writeValue so nulls are kept. curbal uses writeDouble and
     * must be read with readDouble, before the pass list.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.eventname);
        parcel.writeString(this.eventdate);
        parcel.writeString(this.eventtime);
        parcel.writeString(this.bookingid);
        parcel.writeValue(this.grandtotal);
        parcel.writeValue(this.totalamount);
        parcel.writeValue(this.gstamount);
        parcel.writeDouble(this.curbal);
        // Writes a per-element marker and then each element through PassDetail.writeToParcel, so a
        // null element reads back as null.
        parcel.writeTypedList(this.passdetails);
    }

    public static final class CREATOR implements Parcelable.Creator<ProceedToPayDetails> {
        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Delegates to the Parcel constructor, so the read order documented there applies.
         */
        @Override
        public ProceedToPayDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ProceedToPayDetails(parcel);
        }

        /**
         * Returns an array of the given size whose slots are all null.
         */
        @Override
        public ProceedToPayDetails[] newArray(int size) {
            return new ProceedToPayDetails[size];
        }
    }
}
