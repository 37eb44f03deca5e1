package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.BuyFoodModel.Getsavedorder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Adapter class for displaying the orders that the user has saved
 */
public final class SavedOrderAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * May be null, because the constructor does not check it. Binding and counting assert it is
     * non-null first, so a null list throws a NullPointerException on first use instead of showing
     * an empty list.
     */
    public final List<Getsavedorder> items;

    /**
     * Constructor with parameters
     *
     * @param items contains the list of saved orders
     * @param context used for the class invoking the adapter
     */
    public SavedOrderAdapter(final List<Getsavedorder> items,
                             final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");

        // The list is kept by reference, so later changes to it reach the screen only after the
        // adapter is notified.
        this.items = items;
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
                .inflate(R.layout.recycler_event_details, parent, false);

        // Return a new holder instance
        return new OrderHolder(contactView);
    }

    /**
     * This method updates the views for the saved orders
     * of the user in the view
     *
     * @param holder the view
     * @param position of the item (view)
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final OrderHolder historyHolder = (OrderHolder)holder;

        Intrinsics.checkNotNull(items);
        Getsavedorder selectedItem = items.get(position);

        // Holders are recycled between the two kinds of row. Every style that either branch relies
        // on is therefore set again on each bind, so no colour, size or typeface carries over from
        // a previous item.
        historyHolder.itemView.findViewById(ResourceIds.view).setVisibility(View.VISIBLE);
        ((TextView) historyHolder.itemView.findViewById(ResourceIds.pass)).setTextColor(context.getResources().
                getColor(R.color.black));

        applyTextSize(historyHolder.itemView.findViewById(ResourceIds.pass));
        applyTextSize(historyHolder.itemView.findViewById(ResourceIds.pass_rate));
        applyTextSize(historyHolder.itemView.findViewById(ResourceIds.total_amount));

        ((TextView) historyHolder.itemView.findViewById(ResourceIds.pass)).setTypeface(Typeface.DEFAULT_BOLD);

        // This is a case-sensitive substring match. A row whose name contains "Bill Details" is a
        // header: the price slot shows the bill number and the amount slot shows the date in
        // black. Any other row is an item line with a grey total.
        if(StringsKt.contains(selectedItem.getItemname(),"Bill Details",false))
        {
            ((TextView) historyHolder.itemView.findViewById(ResourceIds.pass)).setText(selectedItem.getItemname());
            // In a header row the total price carries the bill number. The cast truncates it, so
            // 1523.0 and 1523.9 both show "Bill No. 1523", and a null shows "Bill No. null".
            Double totalprice = selectedItem.getTotalprice();
            ((TextView) historyHolder.itemView.findViewById(ResourceIds.pass_rate)).setText("Bill No. "+((totalprice == null) ? null : Integer.valueOf((int) totalprice.doubleValue())));
            ((TextView) historyHolder.itemView.findViewById(ResourceIds.total_amount)).setText(selectedItem.getDate());
            ((TextView) historyHolder.itemView.findViewById(ResourceIds.total_amount)).setTextColor(context.getResources().
                    getColor(R.color.black));

        }else {
            ((TextView) historyHolder.itemView.findViewById(ResourceIds.total_amount)).setTextColor(context.getResources().
                    getColor(R.color.grey));
            ((TextView) historyHolder.itemView.findViewById(ResourceIds.pass)).setText(selectedItem.getItemname());
            ((TextView) historyHolder.itemView.findViewById(ResourceIds.pass_rate)).setText(selectedItem.getItemquantity() + " x \u20B9" + selectedItem.getItemprice());
            ((TextView) historyHolder.itemView.findViewById(ResourceIds.total_amount)).setText("\u20B9" + selectedItem.getTotalprice());
        }
    }

    /**
     * This method calculates the size of the items
     * (saved orders) in the list
     *
     * @return the items count
     */
    @Override
    public int getItemCount() {
        Intrinsics.checkNotNull(this.items);
        return this.items.size();
    }

    /**
     * Sizing in sp lets the 13 scale with the user's font-size setting.
     */
    public final void applyTextSize(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }

    /**
     * This class provides a reference for the views in the list
     * of orders that the user has saved
     */
    public final class OrderHolder extends RecyclerView.ViewHolder {

        /**
         * Constructor with parameters
         *
         * @param row contains the views per item in the list
         */
        public OrderHolder(final View row) {
            super(row);
            Intrinsics.checkNotNullParameter(row,"row") ;
        }
    }
}
