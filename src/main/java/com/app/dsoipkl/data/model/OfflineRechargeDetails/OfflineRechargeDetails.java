/*
 * Holds one item/value pair from a recharge's rechargedetails list, which Gson maps from the
 * "item" and "value" keys.
 */
package com.app.dsoipkl.data.model.OfflineRechargeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineRechargeDetails {

    @SerializedName("item")
    @Expose
    public String item;
    @SerializedName("value")
    @Expose
    public String value;

}
