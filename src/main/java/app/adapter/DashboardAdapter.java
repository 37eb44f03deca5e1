package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.callback.ActionCallback;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.DashGridBean;
import com.app.dsoipkl.views.activities.BookingActivity;
import com.app.dsoipkl.views.activities.DashBoardActivity;
import com.app.dsoipkl.views.activities.DeductionDetailsActivity;
import com.app.dsoipkl.views.activities.EventsActivity;
import com.app.dsoipkl.views.activities.GalleryActivity;
import com.app.dsoipkl.views.activities.ProfileActivity;
import com.app.dsoipkl.views.activities.RechargeCardActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Adapter class for displaying the dashboard cards
 * in the dashboard
 */
public final class DashboardAdapter extends RecyclerView.Adapter
        implements ActionCallback {
    /**
     * The order of this list must match the positions in DashboardHolder.onClick. Card 0 opens the
     * profile, 1 the recharge screen, 2 bookings, 3 deduction details, 4 events and 5 the gallery.
     * Any card from position 6 onward is shown but does nothing when clicked. Reordering the list
     * without changing the switch opens the wrong screens.
     */
    public final ArrayList<DashGridBean> dashItems;
    /**
     * Both onComplete and the recharge click cast this to DashBoardActivity. Passing any other
     * Context makes those paths throw a ClassCastException.
     */
    public final Context context;

    /**
     * Constructor with parameters
     *
     * @param dashList contains the list of cards
     * @param context used for the class invoking the adapter
     */
    public DashboardAdapter(final ArrayList<DashGridBean> dashList,
                            final Context context) {
        super();
        Intrinsics.checkNotNullParameter(dashList, "dashList");
        Intrinsics.checkNotNullParameter(context, "context");

        this.dashItems = dashList;
        this.context = context;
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
                .inflate(R.layout.reycler_dashboard, parent, false);

        // Return a new holder instance
        return new DashboardHolder(contactView) ;
    }

    /**
     * This method updates the dashboard cards
     * that the user has in the view
     *
     * @param holder the view
     * @param position of the item (view)
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final DashboardHolder dashHolder = (DashboardHolder)holder;

        final DashGridBean curDashItem = dashItems.get(position);

        dashHolder.icon.setImageResource(curDashItem.getImage());
        dashHolder.title.setText(curDashItem.getName());
    }

    /**
     * This method calculates the size of the items
     * (dashboard cards) in the list
     *
     * @return the items count
     */
    @Override
    public int getItemCount() {
        return dashItems.size();
    }

    /**
     * Hands the callback on to the dashboard activity's logout
     */
    @Override
    public void onComplete() {
        ((DashBoardActivity) context).logout();
    }

    /**
     * This class holds a dashboard card and starts
     * the matching activity when the card is clicked
     */
    public final class DashboardHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final ImageView icon;
        public final TextView title;

        /**
         * Constructor with parameters
         *
         * @param row contains the views per item in the list
         */
        public DashboardHolder(final View row) {
            super(row);
            Intrinsics.checkNotNullParameter(row, "row");

            icon = row.findViewById(ResourceIds.img_icn);
            title = row.findViewById(ResourceIds.txt_name);
            // The listener is attached once, when the holder is created. It reads the position at
            // click time, so a recycled holder still routes to whichever card it currently shows.
            row.setOnClickListener(this);

        }
        /**
         * This method provides an intent to
         * the click event
         *
         * @param view view is clicked
         */
        @Override
        public void onClick(final View view) {
            Intent i;
            Intrinsics.checkNotNullParameter(view, "v");

            // Routing depends only on position, not on the card's name or image.
            // getAdapterPosition returns -1 while the holder is unbound or an update is pending.
            // That falls to the default branch, so such a click is ignored.
            switch (getAdapterPosition()) {

                // Opens the profile
                case 0: i = new Intent(context, ProfileActivity.class);
                    context.startActivity(i);
                    break;

                // Opens the recharge
                case 1: i = new Intent(context, RechargeCardActivity.class);
                    // Both extras are set before the activity starts. The member name is read from
                    // the hosting DashBoardActivity.
                    i.putExtra("type", "rechargeNow");
                    i.putExtra("name", ((DashBoardActivity) context).getMemberName());
                    context.startActivity(i);
                    break;

                // Opens the bookings
                case 2: i = new Intent(context, BookingActivity.class);
                    context.startActivity(i);
                    break;

                // Opens the deduction details
                case 3: i = new Intent(context, DeductionDetailsActivity.class);
                    context.startActivity(i);
                    break;

                // Opens the events
                case 4: i = new Intent(context, EventsActivity.class);
                    context.startActivity(i);
                    break;

                // Opens the gallery
                case 5: i = new Intent(context, GalleryActivity.class);
                    context.startActivity(i);
                    break;

                // Else do nothing
                default:
                    break;
            }
        }
    }
}
