/*
 * Holds the list of CalendarDates inside a calendar response. The list stays null until Gson fills
 * it or setDates is called, so expect null when the dates key is absent.
 */
package com.app.dsoipkl.data.model.GetBookingDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CalendarData {

    @Expose
    @SerializedName("dates")
    public List<CalendarDates> dates;


    public final List<CalendarDates> getDates() {
        return this.dates;
    }
    public final void setDates(List<CalendarDates> dates) {
        this.dates = dates;
    }
}
