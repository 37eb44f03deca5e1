/*
 * One place entry, pairing a numeric id with its name.
 */
package com.app.dsoipkl.data.model.BookingBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BookingPlaceData {

    /**
     * A boxed Integer, so a missing or null "id" stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName(value ="id")
    @Expose
    public Integer id;

    @SerializedName(value ="placename")
    @Expose
    public String placename;

    public final Integer getId() {
        return this.id;
    }

    public final String getPlacename() {
        return this.placename;
    }

    public final void setId( final Integer id) {
        this.id = id;
    }

    public final void setPlacename( final String placename) {
        this.placename = placename;
    }
}
