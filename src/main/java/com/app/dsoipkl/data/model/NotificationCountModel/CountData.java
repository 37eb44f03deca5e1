/*
 * Wraps the single count value of a notification-count response, which Gson reads from the key
 * "count".
 */
package com.app.dsoipkl.data.model.NotificationCountModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CountData {

    @SerializedName("count")
    @Expose
    public Integer count;


    /**
     * Starts count at 0, so it reads 0 rather than null when this constructor runs and the JSON
     * omits the key.
     */
    public CountData() {
        this.count = 0;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final void setCount(Integer num) {
        this.count = num;
    }
}
