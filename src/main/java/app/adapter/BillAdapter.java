package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.BillSummaryModel.BillBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Adapter class for displaying bills
 */
public final class BillAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Checked non-null in the constructor. The list is kept by reference, so changes appear only
     * after the adapter is notified.
     */
    public final ArrayList<BillBean> bills;

    /**
     * Constructor with parameters
     *
     * @param list contains the list of bills
     * @param context used for the class invoking the adapter
     */
    public BillAdapter(final ArrayList<BillBean> list,
                       final Context context) {
        super() ;
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");

        this.bills = list;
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
        // This shares the recycler_event_details layout with SavedOrderAdapter. That layout must
        // keep the pass, pass_rate and total_amount ids that the bind step uses.
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflate the custom layout
        final View contactView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_event_details, parent, false);

        // Return a new holder instance
        return new BillHolder(contactView) ;
    }

    /**
     * This method updates the views for bills
     * that the user has in the view
     *
     * @param holder the view
     * @param position of the item (view)
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final BillHolder billHolder = (BillHolder)holder;

        // The amount is shown as given and not derived from count and price. For example, 3
        // tickets at 150 with an amount of 450 shows "3 x tickets @ 150" and "₹450". The colours
        // are reset to black on every bind because holders are recycled.
        final BillBean curBill = bills.get(position);

        ((TextView) billHolder.itemView.findViewById(ResourceIds.pass))
                .setText(curBill.getName());
        ((TextView) billHolder.itemView.findViewById(ResourceIds.pass_rate))
                .setText(curBill.getNumber_of_tickets()+" x tickets @ "+curBill.getPrice());
        ((TextView) billHolder.itemView.findViewById(ResourceIds.total_amount))
                .setText("\u20B9"+(curBill.getAmount()));
        ((TextView) billHolder.itemView.findViewById(ResourceIds.pass)).setTextColor(context.getResources().
                getColor(R.color.black));

        ((TextView) billHolder.itemView.findViewById(ResourceIds.total_amount)).setTextColor(context.getResources().
                getColor(R.color.black));
    }

    /**
     * This method calculates the size of the items
     * (bills) in the list
     *
     * @return the items count
     */
    @Override
    public int getItemCount() {
        return this.bills.size();
    }

    /**
     * This class provides a reference for the views in the
     * list of bills
     */
    public final class BillHolder extends RecyclerView.ViewHolder {

        /**
         * Constructor with parameters
         *
         * @param row contains the views per item in the list
         */
        public BillHolder(View row) {
            super(row);
            Intrinsics.checkNotNullParameter(row,"row") ;
        }
    }
}
