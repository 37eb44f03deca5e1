/*
 * Holds one priced line of a saved coupon order, filled from the server's JSON by the annotated
 * names and carried between screens in a Parcel. writeToParcel and CREATOR must keep one field
 * order: itemid, itemname, itemquantity, itemprice, totalprice, date. A Parcel is read back by
 * position, so a new field has to go in at the same place in both.
 */
package com.app.dsoipkl.data.model.BuyFoodModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a coupon bill. It travels to the bill screen as a Parcelable.
 */
public final class Getsavedorder implements Parcelable {

    @Expose
    @SerializedName("itemid")
    public Integer itemid;
    @Expose
    @SerializedName("itemname")
    public String itemname;
    @Expose
    @SerializedName("itemquantity")
    public Integer itemquantity;
    /**
     * Price of one unit; totalprice is the line amount as the server sends it, and nothing here
     * computes it.
     */
    @Expose
    @SerializedName("itemprice")
    public Double itemprice;
    @Expose
    @SerializedName("totalprice")
    public Double totalprice;
    @Expose
    @SerializedName("date")
    public String date;

    /**
     * The boxed numbers go through readValue, so a null from the JSON comes back as null rather
     * than 0. Integer.class.getClassLoader() is the boot loader, which is enough for these
     * platform types.
     */
    public static final Creator<Getsavedorder> CREATOR = new Creator<Getsavedorder>() {
        @Override
        public Getsavedorder createFromParcel(Parcel in) {
            Getsavedorder order = new Getsavedorder();
            order.itemid = (Integer) in.readValue(Integer.class.getClassLoader());
            order.itemname = in.readString();
            order.itemquantity = (Integer) in.readValue(Integer.class.getClassLoader());
            order.itemprice = (Double) in.readValue(Double.class.getClassLoader());
            order.totalprice = (Double) in.readValue(Double.class.getClassLoader());
            order.date = in.readString();
            return order;
        }

        @Override
        public Getsavedorder[] newArray(int size) {
            return new Getsavedorder[size];
        }
    };

    /**
     * CREATOR builds each instance through this constructor before filling its fields.
     */
    public Getsavedorder() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.itemid);
        parcel.writeString(this.itemname);
        parcel.writeValue(this.itemquantity);
        parcel.writeValue(this.itemprice);
        parcel.writeValue(this.totalprice);
        parcel.writeString(this.date);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public final String getItemname() {
        return this.itemname;
    }

    public final Integer getItemquantity() {
        return this.itemquantity;
    }

    public final Double getItemprice() {
        return this.itemprice;
    }

    public final Double getTotalprice() {
        return this.totalprice;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setItemid(Integer itemid) {
        this.itemid = itemid;
    }

    public final void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public final void setItemquantity(Integer itemquantity) {
        this.itemquantity = itemquantity;
    }

    public final void setItemprice(Double itemprice) {
        this.itemprice = itemprice;
    }

    public final void setTotalprice(Double totalprice) {
        this.totalprice = totalprice;
    }

    public final void setDate(String date) {
        this.date = date;
    }
}
