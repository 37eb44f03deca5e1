/*
 * Holds the navigation string of a terms reply; it starts as an empty string, so a reply without
 * that key reads as empty text, and the setter rejects null.
 */
package com.app.dsoipkl.data.model.termConditionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TermsData {

    @SerializedName("navigation")
    @Expose
    public String navigation = "";

    public final String getNavigation() {
        return this.navigation;
    }

    public final void setNavigation(String navigation) {
        Intrinsics.checkNotNullParameter(navigation, "<set-?>");
        this.navigation = navigation;
    }
}
