/*
 * Gson-mapped line item with an item name, unit price, quantity and line total, each held as a
 * String.
 */
package com.app.dsoipkl.data.model.BillDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Billdetail {
    @Expose
    @SerializedName("item")
    public String item;
    @Expose
    @SerializedName("itemprice")
    public String itemprice;
    /**
     * Quantity and both prices stay strings: quantity "2" and itemprice "50" only yield 100 once
     * both are parsed, and nothing here checks that totalprice agrees.
     */
    @Expose
    @SerializedName("quantity")
    public String quantity;
    @Expose
    @SerializedName("totalprice")
    public String totalprice;

    /**
     * Getters return null for any key absent from the JSON.
     */
    public final String getItem() {
        return this.item;
    }

    public final void setItem(String item) {
        this.item = item;
    }

    public final String getItemprice() {
        return this.itemprice;
    }

    public final void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public final String getTotalprice() {
        return this.totalprice;
    }

    public final void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }


}
