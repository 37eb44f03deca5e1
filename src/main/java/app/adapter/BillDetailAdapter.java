/*
 * Binds a list of Billdetail records to RecyclerView rows, one row per entry, each row coming from
 * Utils2.inflateLayout with the recycler_event_details layout. Each bind fills three text views
 * with the item name, a quantity-times-unit-price line and the total, both prices prefixed with
 * the rupee sign.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.BillDetailModel.Billdetail;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class BillDetailAdapter extends RecyclerView.Adapter<BillDetailAdapter.BillDetailHolder> {
    private final ArrayList<Billdetail> billDetails;

    /**
     * The list is stored as given, not copied, so later changes by the caller are what
     * getItemCount and onBindViewHolder see; the context argument is not kept.
     */
    public BillDetailAdapter(ArrayList<Billdetail> list, Context context) {
        billDetails = list;
    }

    @NonNull
    @Override
    public BillDetailHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemView = Utils2.inflateLayout(parent, "parent", R.layout.recycler_event_details, parent, false);
        return new BillDetailHolder(itemView);
    }

    public void onBindViewHolder(@NotNull final BillDetailHolder holder, final int position) {
        // Example: quantity 2, item price 150 and total 300 give the rate line "2 x ₹150" and the
        // amount "₹300"; a getter returning a null object would print "null" through the string
        // concatenation.
        Billdetail billData = billDetails.get(position);
        ((TextView) holder.itemView.findViewById(ResourceIds.pass)).setText(billData.getItem());
        ((TextView) holder.itemView.findViewById(ResourceIds.pass_rate))
                .setText(billData.getQuantity() + " x ₹" + billData.getItemprice());
        ((TextView) holder.itemView.findViewById(ResourceIds.total_amount)).setText("₹" + billData.getTotalprice());
    }

    public int getItemCount() {
        return billDetails.size();
    }

    public final class BillDetailHolder extends RecyclerView.ViewHolder {
        private View rowView;

        public BillDetailHolder(@NotNull View row) {
            super(row);
            rowView = row;
        }
    }
}
