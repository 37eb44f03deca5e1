/*
 * Holds one dependent's photo, name and relationship as Gson reads them from the d_photo, d_name
 * and d_relationship keys, and lets the record travel inside a Parcel, which is how ProfileData
 * carries its dependent list.
 */
package com.app.dsoipkl.data.model.ProfileModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Dependent implements Parcelable {

    /**
     * The Parcelable framework finds this static field named CREATOR by reflection, and
     * ProfileData also passes it to createTypedArrayList to rebuild each Dependent.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @Expose
    @SerializedName("d_photo")
    public String dPhoto;
    @Expose
    @SerializedName("d_name")
    public String dName;
    @Expose
    @SerializedName("d_relationship")
    public String dRelationship;

    /**
     * Reads the three strings in the same order writeToParcel writes them (photo, name,
     * relationship); swapping either side would put a name into the photo field.
     */
    public Dependent(Parcel parcel) {
        dPhoto = parcel.readString();
        dName = parcel.readString();
        dRelationship = parcel.readString();
    }

    public Dependent() {

    }

    public final String getDName() {
        return dName;
    }

    public final String getDPhoto() {
        return dPhoto;
    }

    public final String getDRelationship() {
        return dRelationship;
    }

    public final void setDName(String str) {
        dName = str;
    }

    public final void setDPhoto(String str) {
        dPhoto = str;
    }

    public final void setDRelationship(String str) {
        dRelationship = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(dPhoto);
        parcel.writeString(dName);
        parcel.writeString(dRelationship);
    }

    public static final class CREATOR implements Parcelable.Creator<Dependent> {
        public CREATOR() {

        }

        @Override
        public Dependent createFromParcel(Parcel parcel) {
            return new Dependent(parcel);
        }

        @Override
        public Dependent[] newArray(int size) {
            return new Dependent[size];
        }
    }
}
