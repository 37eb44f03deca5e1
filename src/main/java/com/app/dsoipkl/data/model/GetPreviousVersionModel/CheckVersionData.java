/*
 * Holds old and new version strings for Android and iOS, which Gson maps from the snake_case JSON
 * keys in SerializedName, with a getter and setter for each.
 */
package com.app.dsoipkl.data.model.GetPreviousVersionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CheckVersionData {
    @Expose
    @SerializedName("android_oldversion")
    public String androidOldversion = "";
    @Expose
    @SerializedName("android_newversion")
    public String androidNewversion = "";
    @Expose
    @SerializedName("ios_oldversion")
    public String iosOldversion = "";
    @Expose
    @SerializedName("ios_newversion")
    public String iosNewversion = "";

    public final String getAndroidNewversion() {
        return this.androidNewversion;
    }

    public final String getAndroidOldversion() {
        return this.androidOldversion;
    }

    public final String getIosNewversion() {
        return this.iosNewversion;
    }

    public final String getIosOldversion() {
        return this.iosOldversion;
    }

    public final void setAndroidNewversion(String str) {
        this.androidNewversion = str;
    }

    public final void setAndroidOldversion(String str) {
        this.androidOldversion = str;
    }

    public final void setIosNewversion(String str) {
        this.iosNewversion = str;
    }

    public final void setIosOldversion(String str) {
        this.iosOldversion = str;
    }
}
