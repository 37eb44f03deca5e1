/*
 * Holds the data object of a recharge response as Gson reads it: marchentkey, salt, url, type,
 * webviewlink, amount, membershipid, ondate, trackid, status, memp_id, enviornment and
 * hashsequence. It has no logic beyond getters and setters, and RechargeBean holds one as its data
 * field.
 */
package com.app.dsoipkl.data.model.RechargeBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RechargeBeanData {

    /**
     * The first five strings start empty rather than null, so when a key is missing from the JSON
     * the getter returns an empty string; the fields from amount on have no default and stay null.
     */
    @Expose
    @SerializedName("marchentkey")
    public String marchentkey = "";

    public final String getMarchentkey() {
        return marchentkey;
    }

    public final void setMarchentkey(String str) {
        this.marchentkey = str;
    }

    @Expose
    @SerializedName("salt")
    public String salt = "";

    public final String getSalt() {
        return salt;
    }

    public final void setSalt(String str) {
        this.salt = str;
    }

    @Expose
    @SerializedName("url")
    public String url = "";

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    @Expose
    @SerializedName("type")
    public String type = "";

    public final String getType() {
        return type;
    }

    public final void setType(String str) {
        this.type = str;
    }

    /**
     * The Java name weblink differs from the JSON key webviewlink; Gson maps by the annotation, so
     * changing the annotation value breaks the mapping.
     */
    @Expose
    @SerializedName("webviewlink")
    public String weblink = "";

    public final String getWeblink() {
        return weblink;
    }

    public final void setWeblink(String str) {
        this.weblink = str;
    }

    /**
     * Boxed Double so a missing amount stays null rather than 0.0; callers that unbox it must
     * check for null first.
     */
    @Expose
    @SerializedName("amount")
    public Double amount;

    public final Double getAmount() {
        return amount;
    }

    public final void setAmount(Double d2) {
        this.amount = d2;
    }

    @Expose
    @SerializedName("membershipid")
    public String membershipid;

    public final String getMembershipid() {
        return membershipid;
    }

    public final void setMembershipid(String str) {
        this.membershipid = str;
    }

    @Expose
    @SerializedName("ondate")
    public String ondate;

    public final String getOndate() {
        return ondate;
    }

    public final void setOndate(String str) {
        this.ondate = str;
    }

    @Expose
    @SerializedName("trackid")
    public String trackid;

    public final String getTrackid() {
        return trackid;
    }

    public final void setTrackid(String str) {
        this.trackid = str;
    }

    /**
     * Unlike RechargeBean.status, which is a Boolean, this inner status is read as a String.
     */
    @Expose
    @SerializedName("status")
    public String status;

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    /**
     * Boxed Integer, so an absent memp_id gives null instead of 0.
     */
    @Expose
    @SerializedName("memp_id")
    public Integer mempId;

    public final Integer getMempId() {
        return mempId;
    }

    public final void setMempId(Integer num) {
        this.mempId = num;
    }

    @Expose
    @SerializedName("enviornment")
    public String enviornment;

    public final String getEnviornment() {
        return enviornment;
    }

    public final void setEnviornment(String str) {
        this.enviornment = str;
    }

    @Expose
    @SerializedName("hashsequence")
    public String hashsequence;

    public final String getHashsequence() {
        return hashsequence;
    }

    public final void setHashsequence(String str) {
        this.hashsequence = str;
    }
}
