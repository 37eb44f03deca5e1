/*
 * Carries an event id, a membership id and a list of entry pass details between Android components
 * as a Parcel. writeToParcel and the Parcel constructor must read and write the three fields in
 * the same order.
 */
package com.app.dsoipkl.data.model.ProceedToPayModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProceedToPayRequest implements Parcelable {
    public ProceedToPayRequest(Parcel in) {
        eventid = in.readString();
        membershipid = in.readString();
        // Reading fails or misaligns unless EntryPassDetail.CREATOR reads exactly what
        // writeTypedList wrote for each element; a list written as null comes back null.
        entrydetails = in.createTypedArrayList(EntryPassDetail.CREATOR);
    }

    public ProceedToPayRequest() {

    }

    public static final Creator<ProceedToPayRequest> CREATOR = new Creator<ProceedToPayRequest>() {
        @Override
        public ProceedToPayRequest createFromParcel(Parcel in) {
            return new ProceedToPayRequest(in);
        }

        @Override
        public ProceedToPayRequest[] newArray(int size) {
            return new ProceedToPayRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(eventid);
        parcel.writeString(membershipid);
        parcel.writeTypedList(entrydetails);
    }

    public String eventid, membershipid;

    public List<EntryPassDetail> entrydetails = null;

}
