/*
 * Pairs a non-null name string with an int image value; the name is checked for null in the
 * constructor and in setName.
 */
package com.app.dsoipkl.data.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DashGridBean  {

    @NotNull
    public String name;
    /**
     * A plain int with no range check, so setImage stores any value, including zero or negative
     * ones.
     */
    public int image;


    public DashGridBean(@NotNull String name, int image) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name=name;
        this.image=image;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final int getImage() {
        return this.image;
    }

    public final void setImage(int image) {
        this.image = image;
    }


}
