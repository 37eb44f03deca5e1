/*
 * Envelope that Gson fills from a gallery-detail response: a nullable status and message plus a
 * list of GallaryDetailData image entries under "data".
 */
package com.app.dsoipkl.data.model.GallaryDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GallaryDetailBean {
   @SerializedName("status")
   @Expose
   public Boolean status;
   @SerializedName("data")
   @Expose
   public List<GallaryDetailData> data;
   @SerializedName("message")
   @Expose
   public String message;

   public final Boolean getStatus() {
      return this.status;
   }

   public final void setStatus(Boolean status) {
      this.status = status;
   }

   /**
    * Returns the list Gson built, not a copy; it is null when "data" is missing and empty when the
    * array is empty.
    */
   public final List<GallaryDetailData> getData() {
      return this.data;
   }

   public final void setData(List<GallaryDetailData> data) {
      this.data = data;
   }

   public final String getMessage() {
      return this.message;
   }

   public final void setMessage(String message) {
      this.message = message;
   }
}
