/*
 * Holds one notification's name, time and type as strings that its constructor and setters keep
 * non-null; NotificationData groups these under a date.
 */
package com.app.dsoipkl.data.model.NotificationDemo;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetail {
    public String name;
    public String time;
    public String type;

    /**
     * Checks every argument before setting any field, so a null throws and no instance with a null
     * field is built this way.
     */
    public NotificationDetail(String name, String time, String type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.time = time;
        this.type = type;
    }


    public final String getName() {
        return this.name;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The setters repeat the null check, so the fields stay non-null after construction.
     */
    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.time = str;
    }

    public final void setType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }
}
