/*
 * Holds a Gson-parsed version-check response with a status flag, a message and a single
 * CheckVersionData object, reached through getters and setters over public fields.
 */
package com.app.dsoipkl.data.model.GetPreviousVersionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CheckVersionBean {

    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public CheckVersionData data;

    public final CheckVersionData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setData(CheckVersionData data) {
        this.data = data;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setStatus(Boolean bool) {
        this.status = bool;
    }
}
