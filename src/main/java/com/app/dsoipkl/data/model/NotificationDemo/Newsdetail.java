/*
 * Describes one news item as details text, a numeric id, a name, a status string and a type, which
 * Gson maps from the matching JSON keys; News groups a list of these under a date.
 */
package com.app.dsoipkl.data.model.NotificationDemo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Newsdetail {
    
   @SerializedName("newsdetails")
    @Expose
    public String newsdetails;

    @SerializedName("newsid")
    @Expose
    public Integer newsid;

    @SerializedName("newsname")
    @Expose
    public String newsname;

    @SerializedName("newsstatus")
    @Expose
    public String newsstatus;

    /**
     * Starts as an empty string, so it stays non-null when the default constructor runs and the
     * JSON has no "type" key.
     */
    @SerializedName("type")
    @Expose
    public String type = "";


    public final String getNewsdetails() {
        return this.newsdetails;
    }

    public final Integer getNewsid() {
        return this.newsid;
    }

    public final String getNewsname() {
        return this.newsname;
    }

    public final String getNewsstatus() {
        return this.newsstatus;
    }

    public final String getType() {
        return this.type;
    }

    public final void setNewsdetails(String str) {
        this.newsdetails = str;
    }

    public final void setNewsid(Integer num) {
        this.newsid = num;
    }

    public final void setNewsname(String str) {
        this.newsname = str;
    }

    public final void setNewsstatus(String str) {
        this.newsstatus = str;
    }

    /**
     * Throws on null, so type stays non-null through this setter; the other setters in this class
     * accept null.
     */
    public final void setType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }
}
