/*
 * Shows one row per PassDetail in the same recycler_event_details layout used for bill lines. Each
 * bind writes the pass name, a "quantity x tickets @ price" line and the rupee total, then sets
 * the name and total text to the black80 colour so their colour does not depend on the layout's
 * defaults.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.ProceedToPayModel.PassDetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class PassDetailsAdapter extends RecyclerView.Adapter<PassDetailsAdapter.PassDetailsHolder> {
    private final ArrayList<PassDetail> passes;
    private final Context context;

    /**
     * A null list is accepted here, but getItemCount and onBindViewHolder call methods on it, so
     * with null the first count request throws NullPointerException.
     */
    public PassDetailsAdapter(@Nullable ArrayList<PassDetail> passes, @NotNull Context context) {
        this.passes = passes;
        this.context = context;
    }

    @NonNull
    @Override
    public PassDetailsHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View contactView = Utils2.inflateLayout(parent, "parent", R.layout.recycler_event_details, parent, false);
        return new PassDetailsHolder(contactView);
    }

    public void onBindViewHolder(@NotNull final PassDetailsHolder holder, final int position) {
        // Example: passqty 3, price 500 and totalprice 1500 give "3 x tickets @ 500" and "₹1500";
        // unlike the total, the unit price gets no rupee sign.
        PassDetail data = passes.get(position);
        ((TextView) holder.itemView.findViewById(ResourceIds.pass)).setText(data.getPassdetails());
        ((TextView) holder.itemView.findViewById(ResourceIds.pass_rate)).setText(data.getPassqty() + " x tickets @ " + data.getPrice());
        ((TextView) holder.itemView.findViewById(ResourceIds.total_amount)).setText("\u20B9" + data.getTotalprice());

        ((TextView) holder.itemView.findViewById(ResourceIds.pass)).setTextColor(
                ContextCompat.getColor(this.context, R.color.black80));
        ((TextView) holder.itemView.findViewById(ResourceIds.total_amount)).setTextColor(
                ContextCompat.getColor(this.context, R.color.black80));
    }

    public int getItemCount() {
        return passes.size();
    }

    public final class PassDetailsHolder extends RecyclerView.ViewHolder {
        /**
         * Holds no fields; views are found by id on each bind.
         */
        public PassDetailsHolder(@NotNull View row) {
            super(row);
        }
    }
}
