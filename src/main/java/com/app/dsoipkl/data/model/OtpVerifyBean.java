/*
 * Gson-mapped reply carrying a "message" string and a boxed "status" flag, each with a plain
 * getter and setter.
 */
package com.app.dsoipkl.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OtpVerifyBean {
    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;



    public final String getMessage() {
        return this.message;
    }


    public final void setMessage(String message) {
        this.message = message;
    }


    /**
     * Returns null when the "status" key is absent, and auto-unboxing that null throws
     * NullPointerException.
     */
    public final Boolean getStatus() {
        return this.status;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }
}
