/*
 * Booking details carried inside ProceedBean. Gson fills them from the twelve JSON keys named in
 * the annotations, and writeToParcel and the Parcel constructor copy them by hand. writeToParcel
 * writes the twelve fields in a fixed order that differs from their declaration order, and the
 * constructor, called through CREATOR, must follow exactly that sequence because a Parcel stores
 * no field names. Strings start as "" and numbers as zero, which is what a caller sees for any key
 * missing from the JSON.
 */
package com.app.dsoipkl.data.model.BookingBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ProceedData implements Parcelable {

    @SerializedName(value ="bookingfor")
    @Expose
    public String bookingfor = "";

    @SerializedName(value ="bookingdate")
    @Expose
    public String bookingdate = "";

    @SerializedName(value ="location")
    @Expose
    public String location = "";

    @SerializedName(value ="membershipid")
    @Expose
    public String membershipid = "";

    /**
     * A primitive int, so a missing "bcatid" key leaves 0, which a caller cannot tell apart from a
     * real id of 0.
     */
    @SerializedName(value ="bcatid")
    @Expose
    public int bcatid;

    @SerializedName(value ="bcid")
    @Expose
    public int bcid;

    @SerializedName(value ="strength")
    @Expose
    public int strength;

    /**
     * Amounts are doubles, so sums are not exact decimals: 0.1 + 0.2 gives 0.30000000000000004,
     * not 0.3.
     */
    @SerializedName(value ="amount")
    @Expose
    public double amount;

    /**
     * Gson matches on the annotation value, so the field can be renamed as long as "servicrtax"
     * stays in the annotation.
     */
    @SerializedName(value ="servicrtax")
    @Expose
    public double servicrtax;

    @SerializedName(value ="securityamount")
    @Expose
    public double securityamount;

    @SerializedName(value ="acgencharges")
    @Expose
    public double acgencharges;

    @SerializedName(value ="cardbalance")
    @Expose
    public double cardbalance;

    /**
     * Android finds this class's creator through a public static field with this exact name, so
     * renaming the field breaks reading the object back from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public int describeContents() {
        return 0;
    }

    public final double getAcgencharges() {
        return this.acgencharges;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final int getBcatid() {
        return this.bcatid;
    }

    public final int getBcid() {
        return this.bcid;
    }

    public final String getBookingdate() {
        return this.bookingdate;
    }

    public final String getBookingfor() {
        return this.bookingfor;
    }

    public final double getCardbalance() {
        return this.cardbalance;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getMembershipid() {
        return this.membershipid;
    }

    public final double getSecurityamount() {
        return this.securityamount;
    }

    public final double getServicrtax() {
        return this.servicrtax;
    }

    public final int getStrength() {
        return this.strength;
    }

    public final void setAcgencharges(final double acgencharges) {
        this.acgencharges = acgencharges;
    }

    public final void setAmount(final double amount) {
        this.amount = amount;
    }

    public final void setBcatid(final int bcatid) {
        this.bcatid = bcatid;
    }

    public final void setBcid(final int bcid) {
        this.bcid = bcid;
    }

    public final void setBookingdate( final String bookingdate) {
        this.bookingdate = bookingdate;
    }

    public final void setBookingfor( final String bookingfor) {
        this.bookingfor = bookingfor;
    }

    public final void setCardbalance(final double cardbalance) {
        this.cardbalance = cardbalance;
    }

    public final void setLocation( final String location) {
        this.location = location;
    }

    public final void setMembershipid(final String membershipid) {
        this.membershipid = membershipid;
    }

    public final void setSecurityamount(final double securityamount) {
        this.securityamount = securityamount;
    }

    public final void setServicrtax(final double servicrtax) {
        this.servicrtax = servicrtax;
    }

    public final void setStrength(final int strength) {
        this.strength = strength;
    }

    public void writeToParcel( Parcel dest,
                               int flags) {
        // Ints, strings and doubles are interleaved here. Each read in the constructor must use
        // the matching type at the same position, or every later field is read from the wrong
        // bytes.
        dest.writeInt(this.bcatid);
        dest.writeInt(this.bcid);
        dest.writeString(this.bookingfor);
        dest.writeInt(this.strength);
        dest.writeString(this.bookingdate);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.servicrtax);
        dest.writeDouble(this.securityamount);
        dest.writeDouble(this.acgencharges);
        dest.writeDouble(this.cardbalance);
        // location and membershipid come last even though they are declared before the numbers. A
        // new field should be added here and read at the same point in the constructor.
        dest.writeString(this.location);
        dest.writeString(this.membershipid);
    }


    // Reads the fields back in the same order writeToParcel wrote them.
    public ProceedData( Parcel parcel) {
        // Every field below is reassigned from the Parcel, so the "" initializers only matter for
        // objects built through the no-argument constructor or by Gson.
        this();
        this.bcatid = parcel.readInt();
        this.bcid = parcel.readInt();
        this.bookingfor = parcel.readString();
        this.strength = parcel.readInt();
        this.bookingdate = parcel.readString();
        this.amount = parcel.readDouble();
        this.servicrtax = parcel.readDouble();
        this.securityamount = parcel.readDouble();
        this.acgencharges = parcel.readDouble();
        this.cardbalance = parcel.readDouble();
        this.location = parcel.readString();
        this.membershipid = parcel.readString();
    }

    public ProceedData() {
    }

    public static final class CREATOR implements Parcelable.Creator<ProceedData> {
        public CREATOR() {
        }

        @Override
        public ProceedData createFromParcel(Parcel parcel) {
            return new ProceedData(parcel);
        }

        @Override
        public ProceedData[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new ProceedData[size];
        }
    }
}
