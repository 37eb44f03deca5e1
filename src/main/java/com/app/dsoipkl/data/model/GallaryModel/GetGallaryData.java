/*
 * One entry of the gallery list response, binding category name, caption, category id, image id, a
 * thumbnail string and a path string from JSON keys of the same names. Every field is boxed or a
 * reference, so any key the JSON omits leaves that field null rather than zero or empty.
 */
package com.app.dsoipkl.data.model.GallaryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GetGallaryData {
    @SerializedName("catname")
    @Expose
    public String catname;
    @SerializedName("caption")
    @Expose
    public String caption;
    @SerializedName("catid")
    @Expose
    public Integer catid;
    @SerializedName("imgid")
    @Expose
    public Integer imgid;
    /**
     * Thumbnail and path are separate keys, so one can be present while the other is null; check
     * each on its own.
     */
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("path")
    @Expose
    public String path;

    public final String getCatname() {
        return this.catname;
    }

    public final void setCatname(String catname) {
        this.catname = catname;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final Integer getCatid() {
        return this.catid;
    }

    public final void setCatid(Integer catid) {
        this.catid = catid;
    }

    public final Integer getImgid() {
        return this.imgid;
    }

    public final void setImgid(Integer imgid) {
        this.imgid = imgid;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }
}
