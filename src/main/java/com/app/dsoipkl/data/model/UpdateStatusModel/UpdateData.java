/*
 * Heading and detail text of a status event, filled by Gson from the keys eventhead and
 * eventdetail.
 */
package com.app.dsoipkl.data.model.UpdateStatusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateData {

    @SerializedName("eventhead")
    @Expose
    public String eventhead;
    @SerializedName("eventdetail")
    @Expose
    public String eventdetail;

}
