package com.app.dsoipkl.data.model.BuyFoodModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The saved bill: one line an item, and the bill's number, date, total and the new balance.
 */
public final class BuyFoodData {

    @Expose
    @SerializedName("getsavedorder")
    public ArrayList<Getsavedorder> getsavedorder = null;
    @Expose
    @SerializedName("getsavedordertotalprice")
    public Getsavedordertotalprice getsavedordertotalprice;

    public final ArrayList<Getsavedorder> getGetsavedorder() {
        return this.getsavedorder;
    }

    public final Getsavedordertotalprice getGetsavedordertotalprice() {
        return this.getsavedordertotalprice;
    }
}
