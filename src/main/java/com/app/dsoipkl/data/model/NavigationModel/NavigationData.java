/*
 * Describes one navigation entry as four strings (heading, details, id and type), which Gson maps
 * from the navhead, navdetails, navid and navtype keys; NavigationBean holds a list of these.
 */
package com.app.dsoipkl.data.model.NavigationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationData {

    @SerializedName("navdetails")
    @Expose
    public String navdetails;

    @SerializedName("navhead")
    @Expose
    public String navhead;

    @SerializedName("navid")
    @Expose
    public String navid;

    @SerializedName("navtype")
    @Expose
    public String navtype;

    /**
     * Sets the heading and starts details and type as empty strings, leaving navid null until
     * setNavid or deserialization fills it.
     */
    public NavigationData(String navhead) {
        this.navhead = navhead;
        this.navdetails = "";
        this.navtype = "";
    }


    public final String getNavdetails() {
        return this.navdetails;
    }

    public final String getNavhead() {
        return this.navhead;
    }

    public final String getNavid() {
        return this.navid;
    }

    public final String getNavtype() {
        return this.navtype;
    }

    /**
     * Throws on a null argument before assigning, while setNavhead and setNavid accept null.
     */
    public final void setNavdetails(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.navdetails = str;
    }

    public final void setNavhead(String str) {
        this.navhead = str;
    }

    public final void setNavid(String str) {
        this.navid = str;
    }

    /**
     * Uses the same null check as setNavdetails, so navtype set through here is never null.
     */
    public final void setNavtype(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.navtype = str;
    }
}
