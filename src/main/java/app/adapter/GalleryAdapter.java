/*
 * Shows gallery images in a RecyclerView in one of two modes, chosen by the type string. In
 * gallery_linear mode each row shows a category thumbnail with its name, and a tap opens
 * GalleryGridView with the category id. In any other mode rows show the image path at a fixed
 * height, and a tap passes the row position to the IndexCallback. Images are fetched through the
 * supplied ImageLoader, and GalleryImageListener delivers each one to its row.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexCallback;
import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.GallaryModel.GetGallaryData;
import com.app.dsoipkl.views.activities.GalleryGridView;

import java.util.List;

public final class GalleryAdapter extends RecyclerView.Adapter {
    public final ImageLoader imageLoader;
    public final int maxImageHeight;
    public final int maxImageWidth;
    public final List<GetGallaryData> list;
    public final IndexCallback listener;
    public final Context context;
    public final String type;
    /**
     * Reassigned on every bind, so it holds only the address of the most recently bound row.
     */
    public String url;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GalleryAdapter.GalleryViewHolder holder = (GalleryAdapter.GalleryViewHolder) viewHolder;
        GetGallaryData data = this.list.get(position);
        if ("gallery_linear".equals(this.type)){
            // Only spaces are encoded: a b.jpg becomes a%20b.jpg, and other characters pass
            // through unchanged.
            this.url = data.getThumbnail().replace(" ", "%20");
            holder.titleView.setText(data.getCatname());
        }else {
            this.url = data.getPath().replace(" ", "%20");
        }

        // A fixed 500 by 200 target for decoding, whatever the row's real size.
        ImageSize targetSize = new ImageSize(500, 200);
        ImageLoader loader = this.imageLoader;
        String imagePath = this.url;
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.imageScaleType(ImageScaleType.EXACTLY);

        builder.displayer(new SimpleBitmapDisplayer());
        builder.showImageOnLoading(R.drawable.user);

        DisplayImageOptions displayImageOptions = builder.build();

        // The listener writes the bitmap into this holder's thumbnail when loading completes.
        GalleryImageListener imageListener = new GalleryImageListener(holder);

        // Loads the image without a bound view, cropped to the target size; the listener sets
        // the bitmap when done. It fails if the loader was never given a configuration.
        loader.loadImage(imagePath, targetSize, displayImageOptions, imageListener);
        // The click captures this bind's item and position.
        holder.thumbnailView.setOnClickListener(v -> onItemClick(this, data, position, v));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View contactView = Utils2.inflateLayout(parent,"parent", R.layout.recycler_gallery2, parent, false);
        // type is final, so hiding alphaImage when the view is created holds for every later bind
        // of that view.
        if (!"gallery_linear".equals(this.type)) {
            contactView.findViewById(R.id.alphaImage).setVisibility(View.GONE);
        }
        return new GalleryAdapter.GalleryViewHolder(contactView);
    }

    /**
     * Linear mode navigates by category id. Other modes pass the bind-time position to the
     * callback.
     */
    public static final void onItemClick(GalleryAdapter adapter, GetGallaryData data, int position, View view) {
        if ("gallery_linear".equals(adapter.type)) {
            Intent intent = new Intent(adapter.context, GalleryGridView.class);
            intent.putExtra("catid", data.getCatid());
            adapter.context.startActivity(intent);
        } else {
            adapter.listener.onIndexSelected(position);
        }
    }

    @Override
    public int getItemCount()
    {
        return this.list.size();
    }

    public GalleryAdapter(List<GetGallaryData> list, Context context, String type, ImageLoader imageLoader, IndexCallback listener) {
        super();
        this.list = list;
        this.context = context;
        this.type = type;
        this.imageLoader = imageLoader;
        this.listener = listener;
        this.maxImageWidth = 1024;
        this.maxImageHeight = 768;
        Math.ceil(Math.sqrt((double)this.maxImageWidth * this.maxImageHeight));

        // Starts empty; the first bind replaces it.
        this.url = "";
    }


    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnailView;
        public final TextView titleView;

        public GalleryViewHolder(View row) {
            super(row);
            thumbnailView = row.findViewById(ResourceIds.imageView);
            titleView = row.findViewById(ResourceIds.titleGallary);
            if (!"gallery_linear".equals(GalleryAdapter.this.type)) {
                // getDimension returns pixels as a float, and the cast drops the fraction. This is
                // set once per holder because the type never changes.
                thumbnailView.getLayoutParams().height = (int)context.getResources().getDimension(R.dimen.image_height);
            }

        }
    }
}
