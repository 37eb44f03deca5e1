/*
 * Holds the news-notification payload: a count and a list of date-grouped News, which Gson maps
 * from "count" and "news".
 */
package com.app.dsoipkl.data.model.NotificationDemo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class NotifyData {

    /**
     * This is a primitive int, so it reads 0 rather than null when it is never set.
     */
    @SerializedName("count")
    @Expose
    public int count;

    @SerializedName("news")
    @Expose
    public ArrayList<News> news = null;

    public final int getCount() {
        return this.count;
    }

    public final ArrayList<News> getNews() {
        return this.news;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final void setNews(ArrayList<News> arrayList) {
        this.news = arrayList;
    }
}
