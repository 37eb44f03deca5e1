/*
 * Describes one food coupon item that Gson parses from JSON and Android passes between components
 * as a Parcelable. writeToParcel writes id, name, category, price and quantity in a fixed order.
 * The Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order, so the two methods must always change together. itemquantity has no JSON key mapping and
 * is set through the parcel or setItemquantity.
 */
package com.app.dsoipkl.data.model.GetFoodCouponModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class  GetFoodCouponData implements Parcelable {

    /**
     * Android looks up this static field named CREATOR by reflection to rebuild instances and
     * arrays from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @Expose
    @SerializedName("itemid")
    public Integer itemid;
    @Expose
    @SerializedName("itemname")
    public String itemname;
    @Expose
    @SerializedName("itemcat")
    public String itemcat;
    @Expose
    @SerializedName("itemprice")
    public Double itemprice;
    /**
     * Unlike the other fields, this has no Expose or SerializedName annotation, and as a primitive
     * it starts at 0 rather than null.
     */
    public int itemquantity;

    public GetFoodCouponData(Parcel parcel) {
        // readValue gives back null when writeValue stored a null itemid, and the instanceof check
        // then yields null instead of a failed cast.
        Object itemidValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.itemid = itemidValue instanceof Integer ? (Integer) itemidValue : null;
        this.itemname = parcel.readString();
        this.itemcat = parcel.readString();
        Object itempriceValue = parcel.readValue(Double.TYPE.getClassLoader());
        this.itemprice = itempriceValue instanceof Double ? (Double) itempriceValue : null;
        // Read last because writeToParcel writes it last; changing the order on one side shifts
        // every later field.
        this.itemquantity = parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public final String getItemcat() {
        return this.itemcat;
    }

    public final Integer getItemid() {
        return this.itemid;
    }

    public final String getItemname() {
        return this.itemname;
    }

    public final Double getItemprice() {
        return this.itemprice;
    }

    public final int getItemquantity() {
        return this.itemquantity;
    }

    public final void setItemcat(String str) {
        this.itemcat = str;
    }

    public final void setItemid(Integer num) {
        this.itemid = num;
    }

    public final void setItemname(String str) {
        this.itemname = str;
    }

    public final void setItemprice(Double itemprice) {
        this.itemprice = itemprice;
    }

    public final void setItemquantity(int i) {
        this.itemquantity = i;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.itemid);
        parcel.writeString(this.itemname);
        parcel.writeString(this.itemcat);
        parcel.writeValue(this.itemprice);
        parcel.writeInt(this.itemquantity);
    }

    public static final class CREATOR implements Parcelable.Creator<GetFoodCouponData> {
        public CREATOR() {
        }

        @Override
        public GetFoodCouponData[] newArray(int size) {
            return new GetFoodCouponData[size];
        }

        @Override
        public GetFoodCouponData createFromParcel(Parcel parcel) {
            return new GetFoodCouponData(parcel);
        }
    }

    /**
     * No-argument constructor, used when building items by hand and available to Gson for parsing.
     */
    public GetFoodCouponData() {
    }
}
