/*
 * Carries the sale details, charge lines and grand total of an event-charges response. Gson fills
 * it from JSON, and Android components pass it between each other as a Parcelable.
 * EvenSalesChargesDetailBean writes it as its data field. It in turn writes one EventSalesDetail
 * and a typed list of EventCharges, so a parcel round trip rebuilds the whole tree through each
 * class's CREATOR.
 */
package com.app.dsoipkl.data.model.GetEventModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Parcel order is fixed: eventsaledetails first, then eventcharges, then grandtotal. The
 * constructor and writeToParcel must change together.
 */
public final class ChargesSalesDetail implements Parcelable {
    @Expose
    @SerializedName("eventsaledetails")
            public EventSalesDetail eventsaledetails;
    @Expose
    @SerializedName("eventcharges")
            public ArrayList<EventCharges> eventcharges;
    @Expose
    @SerializedName("grandtotal")
            public Integer grandtotal;
    /**
     * Android looks up this static field named CREATOR to rebuild instances, and the nested class
     * of the same name supplies the factory.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @Override
    public int describeContents() {
        return 0;
    }

    public ChargesSalesDetail(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readParcelable returns null when writeParcelable was given null, so a missing sale
        // detail survives the round trip as null.
        this.eventsaledetails = parcel.readParcelable(EventSalesDetail.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList saw a null list. Otherwise it
        // builds each entry with EventCharges.CREATOR.
        this.eventcharges = parcel.createTypedArrayList(EventCharges.CREATOR);
        // writeValue tags the Integer with its type. If null was written, readValue yields null
        // and the instanceof test keeps the field null. For example, a grandtotal of 450 comes
        // back as 450, while an unset total stays null.
        Object read = parcel.readValue(Integer.TYPE.getClassLoader());
        this.grandtotal = (Integer) (read instanceof Integer ? read : null);
    }

    public final EventSalesDetail getEventsaledetails() {
        return this.eventsaledetails;
    }

    public final void setEventsaledetails(EventSalesDetail eventsaledetails) {
        this.eventsaledetails = eventsaledetails;
    }

    public final ArrayList<EventCharges> getEventcharges() {
        return this.eventcharges;
    }

    public final void setEventcharges(ArrayList<EventCharges> eventcharges) {
        this.eventcharges = eventcharges;
    }

    public final Integer getGrandtotal() {
        return this.grandtotal;
    }

    public final void setGrandtotal(Integer grandtotal) {
        this.grandtotal = grandtotal;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeParcelable(this.eventsaledetails, flags);
        parcel.writeTypedList(this.eventcharges);
        parcel.writeValue(this.grandtotal);
    }

    /**
     * Lets Gson create an instance with all fields null before it fills them.
     */
    public ChargesSalesDetail() {
    }

    public static final class CREATOR implements Parcelable.Creator<ChargesSalesDetail> {
        @Override
        public ChargesSalesDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ChargesSalesDetail(parcel);
        }

        @Override
        public ChargesSalesDetail[] newArray(int size) {
            return new ChargesSalesDetail[size];
        }
    }
}
