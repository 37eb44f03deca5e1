/*
 * Describes the sale-side details of one event: ids, name, day, date, time, the onwords text, the
 * service tax flag, eventladgerid, the guest limit and the service tax figures. Gson fills it from
 * the event-charges response. ChargesSalesDetail holds one instance and writes it with
 * writeParcelable, so it travels with the charges between Android components. The parcel holds
 * seven strings, then two Integers, then two Doubles, and the parcel constructor reads them back
 * in that same order.
 */
package com.app.dsoipkl.data.model.GetEventModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EventSalesDetail implements Parcelable {

    /**
     * eventid is a String here, whereas EventId in the events list keeps it as an Integer, so
     * matching the two needs a conversion.
     */
    @Expose
    @SerializedName("eventid")

    public String eventid;
    @Expose
    @SerializedName("eventname")

    public String eventname;
    @Expose
    @SerializedName("eventday")

    public String eventday;
    @Expose
    @SerializedName("eventdate")

    public String eventdate;
    @Expose
    @SerializedName("eventtime")

    public String eventtime;
    @Expose
    @SerializedName("onwords")

    public String onwords;
    /**
     * The JSON key is is_servicetaxapplicable and the value is a String, not a boolean, so its
     * text must be compared rather than tested directly.
     */
    @Expose
    @SerializedName("is_servicetaxapplicable")
    public String isServicetaxapplicable;
    @Expose
    @SerializedName("eventladgerid")

    public Integer eventladgerid;
    /**
     * A boxed Integer, so an absent guest limit stays null rather than 0.
     */
    @Expose
    @SerializedName("totalguestallowed")

    public Integer totalguestallowed;
    /**
     * Stored as a Double, so a percentage like 12.5 keeps its fraction.
     */
    @Expose
    @SerializedName("servicetaxpercentage")
    public Double servicetaxpercentage;
    /**
     * Also a Double, so a JSON number such as 7 reads as 7.0.
     */
    @Expose
    @SerializedName("servicetaxledgerid")
    public Double servicetaxledgerid;
    public static final CREATOR CREATOR = new CREATOR();

    @Override
    public int describeContents() {
        return 0;
    }


    public final String getEventid() {
        return this.eventid;
    }

    public final void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public final String getEventname() {
        return this.eventname;
    }

    public final void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public final String getEventday() {
        return this.eventday;
    }

    public final void setEventday(String eventday) {
        this.eventday = eventday;
    }

    public final String getEventdate() {
        return this.eventdate;
    }

    public final void setEventdate(String eventdate) {
        this.eventdate = eventdate;
    }

    public final String getEventtime() {
        return this.eventtime;
    }

    public final void setEventtime(String eventtime) {
        this.eventtime = eventtime;
    }

    public final String getOnwords() {
        return this.onwords;
    }

    public final void setOnwords(String onwords) {
        this.onwords = onwords;
    }


    public final Integer getEventladgerid() {
        return this.eventladgerid;
    }

    public final void setEventladgerid(Integer eventladgerid) {
        this.eventladgerid = eventladgerid;
    }

    public final Integer getTotalguestallowed() {
        return this.totalguestallowed;
    }

    public final void setTotalguestallowed(Integer totalguestallowed) {
        this.totalguestallowed = totalguestallowed;
    }

    public final Double getServicetaxpercentage() {
        return this.servicetaxpercentage;
    }

    public final void setServicetaxpercentage(Double servicetaxpercentage) {
        this.servicetaxpercentage = servicetaxpercentage;
    }

    public final Double getServicetaxledgerid() {
        return this.servicetaxledgerid;
    }

    public final void setServicetaxledgerid(Double servicetaxledgerid) {
        this.servicetaxledgerid = servicetaxledgerid;
    }

    /**
     * Returns the raw String flag and not a boolean, despite the is prefix.
     */
    public final String isServicetaxapplicable() {
        return this.isServicetaxapplicable;
    }

    public final void setServicetaxapplicable(String isServicetaxapplicable) {
        this.isServicetaxapplicable = isServicetaxapplicable;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Strings come first, in the same order the parcel constructor reads them.
        parcel.writeString(this.eventid);
        parcel.writeString(this.eventname);
        parcel.writeString(this.eventday);
        parcel.writeString(this.eventdate);
        parcel.writeString(this.eventtime);
        parcel.writeString(this.onwords);
        parcel.writeString(this.isServicetaxapplicable);
        // writeValue tags each boxed number with its type, so an Integer and a Double each come
        // back as their own type and a null comes back as null.
        parcel.writeValue(this.eventladgerid);
        parcel.writeValue(this.totalguestallowed);
        parcel.writeValue(this.servicetaxpercentage);
        parcel.writeValue(this.servicetaxledgerid);
    }

    /**
     * Lets Gson create the object before it fills the fields.
     */
    public EventSalesDetail() {
    }

    public EventSalesDetail(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.eventid = parcel.readString();
        this.eventname = parcel.readString();
        this.eventday = parcel.readString();
        this.eventdate = parcel.readString();
        this.eventtime = parcel.readString();
        this.onwords = parcel.readString();
        this.isServicetaxapplicable = parcel.readString();
        // The instanceof guards keep each field null when null was written. For example, a
        // totalguestallowed of 100 comes back as 100, while an unset one stays null.
        Object read = parcel.readValue(Integer.TYPE.getClassLoader());
        this.eventladgerid = (Integer) (read instanceof Integer ? read : null);
        read = parcel.readValue(Integer.TYPE.getClassLoader());
        this.totalguestallowed = (Integer) (read instanceof Integer ? read : null);
        read = parcel.readValue(Integer.TYPE.getClassLoader());
        // The Double guard matches what writeValue tagged for servicetaxpercentage, so 18.5
        // round-trips as 18.5.
        this.servicetaxpercentage = (Double) (read instanceof Double ? read : null);
        read = parcel.readValue(Integer.TYPE.getClassLoader());
        this.servicetaxledgerid = (Double) (read instanceof Double ? read : null);
    }

    public static final class CREATOR implements Parcelable.Creator<EventSalesDetail> {
        @Override
        public EventSalesDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EventSalesDetail(parcel);
        }

        @Override
        public EventSalesDetail[] newArray(int size) {
            return new EventSalesDetail[size];
        }
    }
}
