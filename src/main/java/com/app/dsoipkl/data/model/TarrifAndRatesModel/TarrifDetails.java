/*
 * One priced line of a tariff, a text and a price, both kept as strings.
 */
package com.app.dsoipkl.data.model.TarrifAndRatesModel;

import kotlin.jvm.internal.Intrinsics;

public final class TarrifDetails {
    public String price;
    public String text;

    /**
     * Both arguments and both setters reject null, so text and price are non-null after
     * construction and after any setter call.
     */
    public TarrifDetails(String text, String price) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(price, "price");
        this.text = text;
        this.price = price;
    }

    /**
     * The price is a string, so callers must parse it before doing arithmetic.
     */
    public final String getPrice() {
        return this.price;
    }

    public final String getText() {
        return this.text;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }
}
