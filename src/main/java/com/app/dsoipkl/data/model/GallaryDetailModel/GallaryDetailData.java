/*
 * One image entry of a gallery-detail list, binding the image and category ids as nullable
 * Integers and the path and caption as strings.
 */
package com.app.dsoipkl.data.model.GallaryDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GallaryDetailData {
    @SerializedName("imgid")
    @Expose
    public Integer imgid;
    /**
     * Integer rather than int, so a missing "catid" reads back as null, and comparing two ids with
     * == tests identity rather than value outside the small cached Integer range.
     */
    @SerializedName("catid")
    @Expose
    public Integer catid;
    @SerializedName("path")
    @Expose
    public String path;
    @SerializedName("caption")
    @Expose
    public String caption;

    public final Integer getImgid() {
        return this.imgid;
    }

    public final void setImgid(Integer imgid) {
        this.imgid = imgid;
    }

    public final Integer getCatid() {
        return this.catid;
    }

    public final void setCatid(Integer catid) {
        this.catid = catid;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }
}
