/*
 * Immutable pair of a primitive int image value, which can never be null, and a title, both fixed
 * by the constructor.
 */
package com.app.dsoipkl.data.model.GallaryModel;

public final class GallaryBean {
   public final int image;
   public final String title;

   public GallaryBean(int image, String title) {
      this.image = image;
      this.title = title;
   }

   public final int getImage() {
      return this.image;
   }

   public final String getTitle() {
      return this.title;
   }
}
