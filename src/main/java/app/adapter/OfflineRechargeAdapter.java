/*
 * Shows a list of OfflineRechargeDetails as simple label and value rows in the
 * recycler_event_details layout. onBindViewHolder passes each entry to the holder's bindData,
 * which writes the two strings and hides the unused rate view. The context argument is checked for
 * null but not stored.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.OfflineRechargeDetails.OfflineRechargeDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OfflineRechargeAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference and indexed directly by adapter position, so its order is the row order.
     */
    public final ArrayList<OfflineRechargeDetails> offlineDetails;

    public OfflineRechargeAdapter(ArrayList<OfflineRechargeDetails> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");
        this.offlineDetails = list;
    }

    @Override
    public int getItemCount() {
        return this.offlineDetails.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateLayout = Utils2.inflateLayout(viewGroup, "parent", R.layout.recycler_event_details, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateLayout, "itemView");
        return new OfflineRechargeViewHolder(inflateLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // ArrayList.get throws IndexOutOfBoundsException if the list shrank without the
        // RecyclerView being told.
        OfflineRechargeDetails details = this.offlineDetails.get(position);
        Intrinsics.checkNotNullExpressionValue(details, "list[position]");
        ((OfflineRechargeViewHolder) holder).bindData(details);
    }

    public final class OfflineRechargeViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same view as itemView, kept in its own field so bindData can look up child views.
         */
        public View rowView;

        public OfflineRechargeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(OfflineRechargeAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "row");
            this.rowView = view;
        }

        /**
         * item goes in pass and value in total_amount. pass_rate is hidden with View.GONE, so it
         * takes no space in the row.
         */
        public final void bindData(OfflineRechargeDetails offlineRechargeDetails) {
            Intrinsics.checkNotNullParameter(offlineRechargeDetails, "offlineRechargeDetails");
            ((TextView) this.rowView.findViewById(ResourceIds.pass)).setText(offlineRechargeDetails.item);
            this.rowView.findViewById(ResourceIds.pass_rate).setVisibility(View.GONE);
            ((TextView) this.rowView.findViewById(ResourceIds.total_amount)).setText(offlineRechargeDetails.value);
        }
    }
}
