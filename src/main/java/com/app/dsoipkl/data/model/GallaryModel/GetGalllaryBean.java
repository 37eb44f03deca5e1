/*
 * Envelope that Gson fills from the gallery list response: a nullable status and message around a
 * list of GetGallaryData entries under "data".
 */
package com.app.dsoipkl.data.model.GallaryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GetGalllaryBean {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public List<GetGallaryData> data;
    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Returns a boxed Boolean that is null when the key is missing, so
     * Boolean.TRUE.equals(getStatus()) avoids the unboxing exception a plain check would hit.
     */
    public final Boolean getStatus() {
        return this.status;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final List<GetGallaryData> getData() {
        return this.data;
    }

    public final void setData(List<GetGallaryData> data) {
        this.data = data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
