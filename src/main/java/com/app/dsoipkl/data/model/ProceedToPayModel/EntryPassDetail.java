/*
 * Carries an entry pass's type, charges, holder name, series start, prefix and quantity as seven
 * strings, and moves them between Android components as a Parcelable. The seven-argument
 * constructor and every setter reject null, and the Parcel constructor throws if any string it
 * reads is null. writeToParcel writes the strings in a fixed order, and CREATOR.createFromParcel
 * hands the parcel to the Parcel constructor, which reads them back in that same order; the two
 * sequences must change together.
 */
package com.app.dsoipkl.data.model.ProceedToPayModel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntryPassDetail implements Parcelable {

    public String entrycharges;
    public String entrypasstype;
    public String passholdername;
    public String passqty;
    public String passseriesprifix;
    public String seriesstart;
    public String totalcharges;

    /**
     * The Android Parcelable machinery looks up this public static field by the name CREATOR to
     * rebuild instances; the null argument only selects the constructor that ignores it.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * All seven parameters are Strings, so a swapped pair compiles silently; this order matches
     * the order used by writeToParcel. A null argument makes checkNotNullParameter throw before
     * any field is set.
     */
    public EntryPassDetail(String entrypasstype, String totalcharges, String passholdername, String seriesstart, String entrycharges, String passqty, String passseriesprifix) {
        Intrinsics.checkNotNullParameter(entrypasstype, "entrypasstype");
        Intrinsics.checkNotNullParameter(totalcharges, "totalcharges");
        Intrinsics.checkNotNullParameter(passholdername, "passholdername");
        Intrinsics.checkNotNullParameter(seriesstart, "seriesstart");
        Intrinsics.checkNotNullParameter(entrycharges, "entrycharges");
        Intrinsics.checkNotNullParameter(passqty, "passqty");
        Intrinsics.checkNotNullParameter(passseriesprifix, "passseriesprifix");
        this.entrypasstype = entrypasstype;
        this.totalcharges = totalcharges;
        this.passholdername = passholdername;
        this.seriesstart = seriesstart;
        this.entrycharges = entrycharges;
        this.passqty = passqty;
        this.passseriesprifix = passseriesprifix;
    }

    /**
     * Reads all seven strings before assigning any field, so a null partway through throws and no
     * half-filled object escapes.
     */
    public EntryPassDetail(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads follow write order. For example, a parcel written with type "A", total "200",
        // holder "X", start "1", charges "100", qty "2" and prefix "P" yields those values here in
        // that sequence.
        String readString = parcel.readString();
        Intrinsics.checkNotNull(readString);
        Intrinsics.checkNotNullExpressionValue(readString, "parcel.readString()!!");
        String readString2 = parcel.readString();
        Intrinsics.checkNotNull(readString2);
        Intrinsics.checkNotNullExpressionValue(readString2, "parcel.readString()!!");
        String readString3 = parcel.readString();
        Intrinsics.checkNotNull(readString3);
        Intrinsics.checkNotNullExpressionValue(readString3, "parcel.readString()!!");
        String readString4 = parcel.readString();
        Intrinsics.checkNotNull(readString4);
        Intrinsics.checkNotNullExpressionValue(readString4, "parcel.readString()!!");
        String readString5 = parcel.readString();
        Intrinsics.checkNotNull(readString5);
        Intrinsics.checkNotNullExpressionValue(readString5, "parcel.readString()!!");
        String readString6 = parcel.readString();
        Intrinsics.checkNotNull(readString6);
        Intrinsics.checkNotNullExpressionValue(readString6, "parcel.readString()!!");
        String readString7 = parcel.readString();
        Intrinsics.checkNotNull(readString7);
        Intrinsics.checkNotNullExpressionValue(readString7, "parcel.readString()!!");
        this.entrypasstype = readString;
        this.totalcharges = readString2;
        this.passholdername = readString3;
        this.seriesstart = readString4;
        this.entrycharges = readString5;
        this.passqty = readString6;
        this.passseriesprifix = readString7;
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getEntrycharges() {
        return this.entrycharges;
    }

    public final String getEntrypasstype() {
        return this.entrypasstype;
    }

    public final String getPassholdername() {
        return this.passholdername;
    }

    public final String getPassqty() {
        return this.passqty;
    }

    public final String getPassseriesprifix() {
        return this.passseriesprifix;
    }

    public final String getSeriesstart() {
        return this.seriesstart;
    }

    public final String getTotalcharges() {
        return this.totalcharges;
    }

    /**
     * The setters keep the constructors' non-null rule by throwing on a null argument.
     */
    public final void setEntrycharges(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.entrycharges = str;
    }

    public final void setEntrypasstype(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.entrypasstype = str;
    }

    public final void setPassholdername(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.passholdername = str;
    }

    public final void setPassqty(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.passqty = str;
    }

    public final void setPassseriesprifix(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.passseriesprifix = str;
    }

    public final void setSeriesstart(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.seriesstart = str;
    }

    public final void setTotalcharges(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.totalcharges = str;
    }

    /**
     * flags is not used because only strings are written. A field set to null through direct
     * access is written as null and makes the Parcel constructor throw when it reads it back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.entrypasstype);
        parcel.writeString(this.totalcharges);
        parcel.writeString(this.passholdername);
        parcel.writeString(this.seriesstart);
        parcel.writeString(this.entrycharges);
        parcel.writeString(this.passqty);
        parcel.writeString(this.passseriesprifix);
    }

    /**
     * Used by Parcel to rebuild single EntryPassDetail objects and arrays of them.
     */
    public static final class CREATOR implements Parcelable.Creator<EntryPassDetail> {
        public CREATOR() {
        }

        /**
         * Ignores its marker argument and behaves like the no-argument constructor; the CREATOR
         * field calls it with null.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
        }


        /**
         * Delegates to the Parcel constructor, so the same read order and null checks apply.
         */
        @Override
        public EntryPassDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EntryPassDetail(parcel);
        }

        /**
         * Returns an array of the given size whose slots are all null, as Parcel expects when
         * reading typed arrays.
         */
        @Override
        public EntryPassDetail[] newArray(int size) {
            return new EntryPassDetail[size];
        }
    }
}
