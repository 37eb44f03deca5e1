/*
 * Gson-mapped response envelope holding a "data" object, a "message" string and a "status" flag.
 */
package com.app.dsoipkl.data.model.BillDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDetailBean {
    @Expose
    @SerializedName("data")
    public BillDetailData data = null;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Boxed, so an absent key leaves null, and unboxing that null throws.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;

}
