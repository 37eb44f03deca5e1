/*
 * One item from the bar-coupon list, binding an Integer id, category and name strings, and a
 * Double price from JSON keys of the same names.
 */
package com.app.dsoipkl.data.model.GetBarCouponModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GetBarCouponData {
   @SerializedName("itemid")
   @Expose
   public Integer itemid;
   @SerializedName("itemcat")
   @Expose
   public String itemcat;
   @SerializedName("itemname")
   @Expose
   public String itemname;
   /**
    * Stored as a binary Double, so a price like 0.1 is not exact, and sums of several prices can
    * show small rounding errors unless they are formatted.
    */
   @SerializedName("itemprice")
   @Expose
   public Double itemprice;

   public final Integer getItemid() {
      return this.itemid;
   }

   public final void setItemid(Integer itemid) {
      this.itemid = itemid;
   }

   public final String getItemcat() {
      return this.itemcat;
   }

   public final void setItemcat(String itemcat) {
      this.itemcat = itemcat;
   }

   public final String getItemname() {
      return this.itemname;
   }

   public final void setItemname(String itemname) {
      this.itemname = itemname;
   }

   public final Double getItemprice() {
      return this.itemprice;
   }

   public final void setItemprice(Double itemprice) {
      this.itemprice = itemprice;
   }
}
