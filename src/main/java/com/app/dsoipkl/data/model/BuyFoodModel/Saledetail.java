package com.app.dsoipkl.data.model.BuyFoodModel;

/**
 * One line of a coupon purchase request: item id, unit price, count and line total, all as text.
 */
public final class Saledetail {
    public String itemid;
    public String itemprice;
    public String quantity;
    public String totalprice;

    public Saledetail(String itemid, String itemprice, String quantity, String totalprice) {
        this.itemid = itemid;
        this.itemprice = itemprice;
        this.quantity = quantity;
        this.totalprice = totalprice;
    }
}
