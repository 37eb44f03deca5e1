/*
 * One item and value string pair, mapped by Gson from the keys item and value.
 */
package com.app.dsoipkl.data.model.onRechargeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Onlinerechargelist {

    @SerializedName("item")
    @Expose
    public String item;
    @SerializedName("value")
    @Expose
    public String value;

}
