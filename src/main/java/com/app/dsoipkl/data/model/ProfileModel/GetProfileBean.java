/*
 * Wraps the profile response: Gson fills status, message and the nested ProfileData from the
 * status, message and data keys, and the whole result can be passed as a Parcel. writeToParcel and
 * the Parcel constructor share one field order, status then message then data, with data handed to
 * ProfileData's own parceling.
 */
package com.app.dsoipkl.data.model.ProfileModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GetProfileBean implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public ProfileData data;

    public GetProfileBean(Parcel parcel) {
        // status goes through writeValue and readValue so a null Boolean survives: a null written
        // this way reads back as null, fails the instanceof test and leaves status null, while
        // true or false is cast back.
        Object readValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        if(readValue instanceof Boolean) {
            status = (Boolean) readValue;
        }else {
            status = null;
        }
        message = parcel.readString();
        // readParcelable also reads the class name that writeParcelable wrote, so a null data
        // field comes back as null.
        data = parcel.readParcelable(ProfileData.class.getClassLoader());
    }

    public GetProfileBean() {

    }

    public final ProfileData getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final Boolean getStatus() {
        return status;
    }

    public final void setData(ProfileData profileData) {
        this.data = profileData;
    }

    public final void setMessage(String str) {
        message = str;
    }

    public final void setStatus(Boolean bool) {
        status = bool;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(status);
        parcel.writeString(message);
        parcel.writeParcelable(data, flags);
    }

    public static final class CREATOR implements Parcelable.Creator<GetProfileBean> {

        public CREATOR() {

        }

        @Override
        public GetProfileBean createFromParcel(Parcel parcel) {
            return new GetProfileBean(parcel);
        }

        @Override
        public GetProfileBean[] newArray(int size) {
            return new GetProfileBean[size];
        }
    }
}
