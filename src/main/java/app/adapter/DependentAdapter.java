package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.ProfileModel.Dependent;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Adapter class for displaying the dependents of the user
 */
public final class DependentAdapter extends RecyclerView.Adapter {
    /**
     * Checked non-null in the constructor, so an empty list simply shows no rows.
     */
    public final ArrayList<Dependent> dependents;
    public final Context context;
    public final ImageLoader imageLoader;

    /**
     * Constructor with parameters
     *
     * @param context used for the class invoking the adapter
     * @param imageLoader instance to load the profile image of dependents
     * @param dependentList contains the list of dependents
     */
    public DependentAdapter(final ArrayList<Dependent> dependentList,
                            final Context context,
                            final ImageLoader imageLoader) {
        super();
        Intrinsics.checkNotNullParameter(dependentList, "dependentList");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");

        this.dependents = dependentList;
        this.context = context;
        this.imageLoader = imageLoader;
    }

    /**
     * This method triggers the viewHolder object
     *
     * @param parent the view
     * @param viewType used for creating various types of views for holding items
     * @return the viewHolder object
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflate the custom layout
        final View contactView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_proflie_dependents_list, parent, false);

        // Return a new holder instance
        return new DependentHolder(contactView);
    }

    /**
     * This method updates the view of the dependents
     * with the image of the dependent, the name and the relationship
     *
     * @param holder the view
     * @param position of the item (view)
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final DependentHolder dependentHolder = (DependentHolder)holder;

        Dependent dependent = dependents.get(position);

        // The image is loaded into the row's ImageView, and fresh options are built on every bind.
        // A recycled row therefore has its image replaced by the new dependent's photo.
        imageLoader.displayImage(dependent.getDPhoto(),
                ((ImageView) dependentHolder.view.findViewById(ResourceIds.member_image)),
                buildImageOptions());
        // The font is set on each bind, so recycled rows keep the same typeface.
        applyBreeSerifFont(dependentHolder.view.findViewById(ResourceIds.dependent_name));
        ((TextView) dependentHolder.view.findViewById(ResourceIds.dependent_name)).setText(dependent.getDName());
        ((TextView) dependentHolder.view.findViewById(ResourceIds.dependent_relation)).setText(dependent.getDRelationship());
    }

    /**
     * This method calculates the size of the items
     * (dependents) in the list
     *
     * @return the items count
     */
    @Override
    public int getItemCount() {
        return this.dependents.size();
    }

    public final void applyBreeSerifFont(final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.bree_serif));
    }

    /**
     * This method builds the display options for the
     * dependents' images, cached and with rounded corners
     *
     * @return the image display options
     */
    public final DisplayImageOptions buildImageOptions() {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Caching in memory and on disk means scrolling back to a dependent does not fetch the
        // photo again.
        builder.cacheOnDisk(true).cacheInMemory(true);
        // The corner radius is 200 px. On a bitmap up to 400 px wide that rounds it into a full
        // circle, while larger images keep straight edges between the corners.
        builder.displayer(new RoundedBitmapDisplayer(200));
        return builder.build();
    }

    /**
     * This class holds the views of one dependent in the list
     */
    public final class DependentHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        /**
         * This is the whole row. The adapter looks up its child views by id on every bind.
         */
        public View view;

        /**
         * Constructor with parameters
         *
         * @param row contains the views per item in the list
         */
        public DependentHolder(final View row) {
            super(row);
            Intrinsics.checkNotNullParameter(row, "row");

            this.view = row;
        }

        /**
         * This method handles a click on the dependent
         *
         * @param view view is clicked
         */
        @Override
        public void onClick(final View view) {
            // The position is read but no action follows
            getAdapterPosition();
        }
    }
}
