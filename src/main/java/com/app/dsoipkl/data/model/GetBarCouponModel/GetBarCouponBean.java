/*
 * Envelope that Gson fills from a bar-coupon item response, with a nullable status flag, a
 * message, and a list of GetBarCouponData items under "data".
 */
package com.app.dsoipkl.data.model.GetBarCouponModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GetBarCouponBean {
   @SerializedName("status")
   @Expose
   public Boolean status;
   @SerializedName("data")
   @Expose
   public List<GetBarCouponData> data;
   @SerializedName("message")
   @Expose
   public String message;

   /**
    * Returns null, not false, when "status" is absent, so a caller that unboxes the result must
    * check for null first.
    */
   public final Boolean getStatus() {
      return this.status;
   }

   public final void setStatus(Boolean status) {
      this.status = status;
   }

   public final List<GetBarCouponData> getData() {
      return this.data;
   }

   public final void setData(List<GetBarCouponData> data) {
      this.data = data;
   }

   public final String getMessage() {
      return this.message;
   }

   public final void setMessage(String message) {
      this.message = message;
   }
}
