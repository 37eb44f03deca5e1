/*
 * Receives the finished bitmap from the image loader and puts it into the thumbnail of the gallery
 * row held at construction, ignoring the callback's view argument; the other loading callbacks
 * keep their empty defaults.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public final class GalleryImageListener extends SimpleImageLoadingListener {
    public final GalleryAdapter.GalleryViewHolder holder;

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.holder.thumbnailView.setImageBitmap(loadedImage);
    }

    public GalleryImageListener(GalleryAdapter.GalleryViewHolder holder){
        super();
        this.holder = holder;
    }
}
