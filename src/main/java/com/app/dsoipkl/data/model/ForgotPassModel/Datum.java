/*
 * Single-field Gson model holding the "otp" string from each element of a forgot-password
 * response's data array.
 */
package com.app.dsoipkl.data.model.ForgotPassModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Datum {
    @SerializedName("otp")
    @Expose
    public String otp;

    public final String getOtp() {
        return this.otp;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }
}
