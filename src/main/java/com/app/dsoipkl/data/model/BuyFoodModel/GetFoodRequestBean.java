package com.app.dsoipkl.data.model.BuyFoodModel;

import java.util.ArrayList;

/**
 * Body of a food or drink coupon purchase: the member, the event and the chosen lines.
 */
public final class GetFoodRequestBean {
    public String membershipid;
    public String eventid;
    public ArrayList<Saledetail> saledetails;
}
