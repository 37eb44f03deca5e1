/*
 * Book-now reply envelope whose message and data start non-null, so a reply lacking those keys
 * still gives usable values.
 */
package com.app.dsoipkl.data.model.booknowModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BookNBean {

    @SerializedName("message")
    @Expose
    public String message = "";

    @SerializedName("data")
    @Expose
    public BookNowdata data = new BookNowdata();

    @SerializedName("status")
    @Expose
    public Boolean status;

    public final BookNowdata getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    /**
     * Both this setter and setMessage reject null, so code that changes the bean keeps the
     * non-null starting values non-null.
     */
    public final void setData(BookNowdata data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }
}
