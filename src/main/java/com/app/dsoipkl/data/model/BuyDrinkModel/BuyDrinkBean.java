package com.app.dsoipkl.data.model.BuyDrinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the notification-status update sent as a body.
 */
public final class BuyDrinkBean {

    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
}
