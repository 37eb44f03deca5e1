/*
 * Immutable wrapper around a single non-null item string, checked once in the constructor and
 * exposed only through a getter.
 */
package com.app.dsoipkl.data.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MenuBean {
    @NotNull
    public final String item;


    @NotNull
    public final String getItem() {
        return this.item;
    }


    public MenuBean(@NotNull String item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.item=item;
    }
}
