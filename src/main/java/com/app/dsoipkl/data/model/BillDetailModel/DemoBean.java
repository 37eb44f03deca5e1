/*
 * Holds one line item as four non-null strings (quantity, item, unit price, total) that are built
 * in code rather than read from JSON, since no Gson annotations are present. The constructor and
 * every setter reject null through Kotlin's Intrinsics check, which throws with the parameter
 * name. For setters that name is the placeholder "<set-?>".
 */
package com.app.dsoipkl.data.model.BillDetailModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DemoBean  {
    @NotNull
    public String quantity;
    @NotNull
    public  String item;
    @NotNull
    public  String itemPrice;
    @NotNull
    public String totalPrice;




    @NotNull
    public final String getItem() {
        return this.item;
    }

    public final void setItem(@NotNull String item) {
        Intrinsics.checkParameterIsNotNull(item, "<set-?>");
        this.item = item;
    }


    @NotNull
    public final String getItemPrice() {
        return this.itemPrice;
    }

    public final void setItemPrice(@NotNull String itemPrice) {
        Intrinsics.checkParameterIsNotNull(itemPrice, "<set-?>");
        this.itemPrice = itemPrice;
    }

    @NotNull
    public final String getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(@NotNull String quantity) {
        Intrinsics.checkParameterIsNotNull(quantity, "<set-?>");
        this.quantity = quantity;
    }


    @NotNull
    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final void setTotalPrice(@NotNull String totalPrice) {
        Intrinsics.checkParameterIsNotNull(totalPrice, "<set-?>");
        this.totalPrice = totalPrice;
    }

    /**
     * All four parameters are Strings, so passing them out of order (for example price before
     * quantity) still compiles.
     */
    public DemoBean(@NotNull String quantity, @NotNull String item, @NotNull String itemPrice, @NotNull String totalPrice) {
        Intrinsics.checkParameterIsNotNull(quantity, "quantity");
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(itemPrice, "itemPrice");
        Intrinsics.checkParameterIsNotNull(totalPrice, "totalPrice");
        this.quantity=quantity;
        this.item=item;
        this.itemPrice=itemPrice;
        this.totalPrice=totalPrice;
    }
}
