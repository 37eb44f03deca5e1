/*
 * Carries the updated balance; curbal is boxed, so it stays null when the JSON lacks that key.
 */
package com.app.dsoipkl.data.model.UpdateRechargeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateRechargeData {

    @SerializedName("curbal")
    @Expose
    public Double curbal;

}
