/*
 * Holds the single pass sale id that Gson reads from the key eventpasssaleid; it is a boxed
 * Integer, so it is null when the key is missing.
 */
package com.app.dsoipkl.data.model.BookEventSeatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Passsaledetail
{
    @Expose
    @SerializedName("eventpasssaleid")
    public Integer eventpasssaleid;

    public final Integer getEventpasssaleid() {
        return this.eventpasssaleid;
    }

    public final void setEventpasssaleid(Integer eventpasssaleid) {
        this.eventpasssaleid = eventpasssaleid;
    }
}
