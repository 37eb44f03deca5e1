/*
 * Holds a user name, a relation label and an int image value for one list entry. Both strings are
 * required: the constructor and their setters call Kotlin's Intrinsics null check, which throws
 * and names the parameter.
 */
package com.app.dsoipkl.data.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DependentListBean{
    @NotNull
    public String userName;
    @NotNull
    public String relation;
    public int userImg;


    public DependentListBean(@NotNull String userName, @NotNull String relation, int userImg) {
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        Intrinsics.checkParameterIsNotNull(relation, "relation");
        this.userName=userName;
        this.relation=relation;
        this.userImg=userImg;
    }

    @NotNull
    public final String getUserName() {
        return this.userName;
    }

    /**
     * The check runs before the assignment, so a rejected null leaves the previous name in place.
     */
    public final void setUserName(@NotNull String userName) {
        Intrinsics.checkParameterIsNotNull(userName, "<set-?>");
        this.userName = userName;
    }

    @NotNull
    public final String getRelation() {
        return this.relation;
    }

    public final void setRelation(@NotNull String relation) {
        Intrinsics.checkParameterIsNotNull(relation, "<set-?>");
        this.relation = relation;
    }

    public final int getUserImg() {
        return this.userImg;
    }

    public final void setUserImg(int userImg) {
        this.userImg = userImg;
    }


}
