/*
 * Groups news items under one date string: Gson fills newsdate and the newsdetails list of
 * Newsdetail entries, and NotifyData keeps a list of these groups.
 */
package com.app.dsoipkl.data.model.NotificationDemo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class News {

    @SerializedName("newsdate")
    @Expose
    public String newsdate;

    /**
     * This stays null until it is set or deserialized, so check it before iterating.
     */
    @SerializedName("newsdetails")
    @Expose
    public ArrayList<Newsdetail> newsdetails = null;

    public final String getNewsdate() {
        return this.newsdate;
    }

    public final ArrayList<Newsdetail> getNewsdetails() {
        return this.newsdetails;
    }

    public final void setNewsdate(String str) {
        this.newsdate = str;
    }

    public final void setNewsdetails(ArrayList<Newsdetail> arrayList) {
        this.newsdetails = arrayList;
    }
}
