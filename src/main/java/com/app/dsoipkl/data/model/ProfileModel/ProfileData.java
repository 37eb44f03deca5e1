/*
 * Holds the member profile that Gson reads from the data object of the profile response: name,
 * photo, current balance, membership id, date of birth and a list of Dependent records. The same
 * fields travel through a Parcel, written by writeToParcel and read back by the Parcel constructor
 * in one fixed order, with each dependent handed to Dependent's own parceling.
 */
package com.app.dsoipkl.data.model.ProfileModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ProfileData implements Parcelable {
    @Expose
    @SerializedName("m_name")
    public String mName;

    @Expose
    @SerializedName("m_photo")
    public String mPhoto;

    /**
     * The balance is kept as the raw string from m_curbal; no number parsing happens here.
     */
    @Expose
    @SerializedName("m_curbal")
    public String mCurbal;

    @Expose
    @SerializedName("membershipid")
    public String membershipid;

    /**
     * dob stays as the server's string; this class applies no date format.
     */
    @Expose
    @SerializedName("dob")
    public String dob;

    @Expose
    @SerializedName("dependent")
    public ArrayList<Dependent> dependent;

    public ProfileData(Parcel parcel) {
        mName = parcel.readString();
        mPhoto = parcel.readString();
        mCurbal = parcel.readString();
        membershipid = parcel.readString();
        dob = parcel.readString();
        // Must come last, as writeToParcel writes the list last; each element is rebuilt through
        // Dependent.CREATOR, and a list written as null comes back null instead of empty.
        dependent = parcel.createTypedArrayList(Dependent.CREATOR);
    }

    public ProfileData() {

    }

    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Returns the stored list itself, so callers that change it change this profile.
     */
    public final ArrayList<Dependent> getDependent() {
        return dependent;
    }

    public final String getDob() {
        return dob;
    }

    public final String getMCurbal() {
        return mCurbal;
    }

    public final String getMName() {
        return mName;
    }

    public final String getMPhoto() {
        return mPhoto;
    }

    public final String getMembershipid() {
        return membershipid;
    }

    public final void setDependent(ArrayList<Dependent> arrayList) {
        dependent = arrayList;
    }

    public final void setDob(String str) {
        dob = str;
    }

    public final void setMCurbal(String str) {
        mCurbal = str;
    }

    public final void setMName(String str) {
        mName = str;
    }

    public final void setMPhoto(String str) {
        mPhoto = str;
    }

    public final void setMembershipid(String str) {
        membershipid = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mName);
        parcel.writeString(mPhoto);
        parcel.writeString(mCurbal);
        parcel.writeString(membershipid);
        parcel.writeString(dob);
        parcel.writeTypedList(dependent);
    }

    public static final class CREATOR implements Parcelable.Creator<ProfileData> {

        public CREATOR() {

        }

        @Override
        public ProfileData createFromParcel(Parcel parcel) {
            return new ProfileData(parcel);
        }

        @Override
        public ProfileData[] newArray(int size) {
            return new ProfileData[size];
        }
    }
}
