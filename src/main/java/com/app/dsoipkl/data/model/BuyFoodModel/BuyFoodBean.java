package com.app.dsoipkl.data.model.BuyFoodModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a food or drink coupon purchase: the bill's lines and its totals.
 */
public final class BuyFoodBean {

    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public BuyFoodData data;

    public final Boolean getStatus() {
        return this.status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final BuyFoodData getData() {
        return this.data;
    }
}
