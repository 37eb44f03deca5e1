/*
 * Holds a Gson-parsed response envelope with a status flag, a message and a list of
 * GetFoodCouponData items, each read from the JSON key named in SerializedName and reached through
 * plain getters and setters.
 */
package com.app.dsoipkl.data.model.GetFoodCouponModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class GetFoodCouponBean {

    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public ArrayList<GetFoodCouponData> data = null;

    public final ArrayList<GetFoodCouponData> getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final Boolean getStatus() {
        return status;
    }

    public final void setData(ArrayList<GetFoodCouponData> data) {
        this.data = data;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setStatus(Boolean bool) {
        this.status = bool;
    }
}
