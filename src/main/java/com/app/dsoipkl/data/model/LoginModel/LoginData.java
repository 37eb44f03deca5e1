/*
 * Holds the member values from a login response as strings: membership id, photo, name, current
 * balance, token and log id. Gson maps them from the JSON keys in SerializedName, and the
 * M-prefixed accessor names follow the m_ keys.
 */
package com.app.dsoipkl.data.model.LoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LoginData {

    @Expose
    @SerializedName("membershipid")
    public String membershipid = "";
    @Expose
    @SerializedName("m_photo")
    public String mPhoto = "";
    @Expose
    @SerializedName("m_name")
    public String mName = "";
    @Expose
    @SerializedName("m_curbal")
    public String mCurbal = "";
    @Expose
    @SerializedName("jwttoken")
    public String jwttoken = "";
    @Expose
    @SerializedName("logid")
    public String logid = "";

    public final String getJwttoken() {
        return this.jwttoken;
    }

    public final String getLogid() {
        return this.logid;
    }

    public final String getMCurbal() {
        return this.mCurbal;
    }

    public final String getMName() {
        return this.mName;
    }

    public final String getMPhoto() {
        return this.mPhoto;
    }

    public final String getMembershipid() {
        return this.membershipid;
    }

    public final void setJwttoken(String str) {
        this.jwttoken = str;
    }

    public final void setLogid(String str) {
        this.logid = str;
    }

    public final void setMCurbal(String str) {
        this.mCurbal = str;
    }

    public final void setMName(String str) {
        this.mName = str;
    }

    public final void setMPhoto(String str) {
        this.mPhoto = str;
    }

    public final void setMembershipid(String str) {
        this.membershipid = str;
    }
}
