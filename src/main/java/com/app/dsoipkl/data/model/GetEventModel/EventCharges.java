/*
 * Describes one entry-pass type for an event: its ids, pass type, charge per pass, total, pass
 * series prefix and sereasestart, and the allowed and purchased counts. It also has two fields,
 * passqty and value, that carry no Gson annotations. Gson fills the annotated fields from a
 * charges response, and ChargesSalesDetail keeps a list of these. The class is written to and read
 * from a parcel field by field so the list can travel between Android components. writeToParcel
 * and the parcel constructor must handle the same eleven fields in the same order.
 */
package com.app.dsoipkl.data.model.GetEventModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EventCharges implements Parcelable {
    public int passqty;
    @Expose
    @SerializedName("eventdetailid")
            public String eventdetailid;
    @Expose
    @SerializedName("eventid")
            public String eventid;
    @Expose
    @SerializedName("entrypasstype")
            public String entrypasstype;
    @Expose
    @SerializedName("entrycharges")
            public Integer entrycharges;
    /**
     * The Java field is named total but maps to the JSON key totalCharges.
     */
    @Expose
    @SerializedName("totalCharges")
            public Integer total;
    @Expose
    @SerializedName("passseriesprefix")
            public String passseriesprefix;
    @Expose
    @SerializedName("sereasestart")
            public String sereasestart;
    @Expose
    @SerializedName("noofpassallowed")
            public Integer noofpassallowed;
    @Expose
    @SerializedName("purchasedpassquantity")
            public Integer purchasedpassquantity;
    /**
     * value also has no Gson annotations. It starts as an empty string, setValue rejects null, and
     * the parcel constructor requires a non-null string here.
     */
    public String value = "";
    /**
     * Static CREATOR field that Android uses to rebuild instances from a parcel.
     * ChargesSalesDetail also passes it to createTypedArrayList.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getEventdetailid() {
        return this.eventdetailid;
    }

    public final void setEventdetailid(String eventdetailid) {
        this.eventdetailid = eventdetailid;
    }

    public final String getEventid() {
        return this.eventid;
    }

    public final void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public final String getEntrypasstype() {
        return this.entrypasstype;
    }

    public final void setEntrypasstype(String entrypasstype) {
        this.entrypasstype = entrypasstype;
    }

    public final Integer getEntrycharges() {
        return this.entrycharges;
    }

    public final void setEntrycharges(Integer entrycharges) {
        this.entrycharges = entrycharges;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }

    public final String getPassseriesprefix() {
        return this.passseriesprefix;
    }

    public final void setPassseriesprefix(String passseriesprefix) {
        this.passseriesprefix = passseriesprefix;
    }

    public final String getSereasestart() {
        return this.sereasestart;
    }

    public final void setSereasestart(String sereasestart) {
        this.sereasestart = sereasestart;
    }

    public final Integer getNoofpassallowed() {
        return this.noofpassallowed;
    }

    public final void setNoofpassallowed(Integer noofpassallowed) {
        this.noofpassallowed = noofpassallowed;
    }

    public final Integer getPurchasedpassquantity() {
        return this.purchasedpassquantity;
    }

    public final void setPurchasedpassquantity(Integer purchasedpassquantity) {
        this.purchasedpassquantity = purchasedpassquantity;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        // Throws a NullPointerException from the Kotlin runtime on null, which keeps value
        // non-null when it is set through code.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    public final int getPassqty() {
        return this.passqty;
    }

    public final void setPassqty(int passqty) {
        this.passqty = passqty;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.eventdetailid);
        parcel.writeString(this.eventid);
        parcel.writeString(this.entrypasstype);
        // Boxed numbers go through writeValue, so a null is written as a null tag and read back as
        // null. writeInt would fail on a null Integer when unboxing it.
        parcel.writeValue(this.entrycharges);
        parcel.writeValue(this.total);
        parcel.writeString(this.passseriesprefix);
        parcel.writeString(this.sereasestart);
        parcel.writeValue(this.noofpassallowed);
        parcel.writeValue(this.purchasedpassquantity);
        parcel.writeString(this.value);
        // passqty is last. As a primitive it uses writeInt and must be read with readInt at the
        // same position.
        parcel.writeInt(this.passqty);
    }

    public EventCharges() {
    }

    public EventCharges(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.eventdetailid = parcel.readString();
        this.eventid = parcel.readString();
        this.entrypasstype = parcel.readString();
        // Each readValue result is kept only if it is an Integer, and a null written by writeValue
        // comes back as null. For example, an entrycharges of 200 comes back as 200, while an
        // unset entrycharges stays null.
        Object read = parcel.readValue(Integer.TYPE.getClassLoader());
        this.entrycharges = (Integer) (read instanceof Integer ? read : null);
        read = parcel.readValue(Integer.TYPE.getClassLoader());
        this.total = (Integer) (read instanceof Integer ? read : null);
        this.passseriesprefix = parcel.readString();
        this.sereasestart = parcel.readString();
        read = parcel.readValue(Integer.TYPE.getClassLoader());
        this.noofpassallowed = (Integer) (read instanceof Integer ? read : null);
        read = parcel.readValue(Integer.TYPE.getClassLoader());
        this.purchasedpassquantity = (Integer) (read instanceof Integer ? read : null);
        // readString returns null only if null was written. The two checks then throw a
        // NullPointerException, so a parcel carrying a null value cannot be read back.
        String readValue = parcel.readString();
        Intrinsics.checkNotNull((Object) readValue);
        Intrinsics.checkNotNullExpressionValue(readValue, "parcel.readString()!!");
        this.value = readValue;
        // Must stay the final read to match the last write in writeToParcel.
        this.passqty = parcel.readInt();
    }

    public static final class CREATOR implements Parcelable.Creator<EventCharges> {
        @Override
        public EventCharges createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EventCharges(parcel);
        }

        @Override
        public EventCharges[] newArray(int size) {
            return new EventCharges[size];
        }
    }
}
