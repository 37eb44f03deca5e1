/*
 * Pairs a date label with the NotificationDetail entries for that date.
 */
package com.app.dsoipkl.data.model.NotificationDemo;

import java.util.ArrayList;

public final class NotificationData {

    public String date_name;
    public ArrayList<NotificationDetail> notificationDetail;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show here; either argument may be null.
     */
    public NotificationData(String date_name, ArrayList<NotificationDetail> notificationDetail) {
        this.date_name = date_name;
        this.notificationDetail = notificationDetail;
    }


    public final String getDate_name() {
        return this.date_name;
    }

    public final ArrayList<NotificationDetail> getNotificationDetail() {
        return this.notificationDetail;
    }

    public final void setDate_name(String str) {
        this.date_name = str;
    }

    public final void setNotificationDetail(ArrayList<NotificationDetail> arrayList) {
        this.notificationDetail = arrayList;
    }
}
