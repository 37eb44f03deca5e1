package app.adapter;

import android.graphics.Bitmap;
import android.view.View;

import c.j.a.b.f.c_2;

/**
 * The bitmap goes on the holder's thumbnail rather than the view argument, because the load is
 * started without a view.
 */
public final class GalleryImageListener extends c_2 {
    public final GalleryAdapter.GalleryViewHolder holder;

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        this.holder.thumbnailView.setImageBitmap(loadedImage);
    }

    public GalleryImageListener(GalleryAdapter.GalleryViewHolder holder){
        super();
        this.holder = holder;
    }
}
