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

import e.e.b.e_2;

import java.util.ArrayList;

/**
 * Shows one item/value pair per row, using the recycler_event_details layout.
 */
public final class OfflineRechargeAdapter extends RecyclerView.Adapter {
    public final ArrayList<OfflineRechargeDetails> offlineDetails;

    /**
     * context is checked but not kept, because nothing in this adapter uses it.
     */
    public OfflineRechargeAdapter(ArrayList<OfflineRechargeDetails> list, Context context) {
        e_2.c(list, "list");
        e_2.c(context, "context");
        this.offlineDetails = list;
    }

    @Override
    public int getItemCount() {
        return this.offlineDetails.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateLayout = Utils2.inflateLayout(viewGroup, "parent", R.layout.recycler_event_details, viewGroup, false);
        e_2.b(inflateLayout, "itemView");
        return new OfflineRechargeViewHolder(inflateLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        e_2.c(holder, "holder");
        Object obj = this.offlineDetails.get(i);
        e_2.b(obj, "list[position]");
        ((OfflineRechargeViewHolder) holder).bindData((OfflineRechargeDetails) obj);
    }

    public final class OfflineRechargeViewHolder extends RecyclerView.ViewHolder {
        public View rowView;

        public OfflineRechargeViewHolder(View view) {
            super(view);
            e_2.c(OfflineRechargeAdapter.this, "this$0");
            e_2.c(view, "row");
            this.rowView = view;
        }

        /**
         * item goes in pass and value in total_amount. pass_rate is hidden with visibility 8
         * (View.GONE), so it takes no space in the row.
         */
        public final void bindData(OfflineRechargeDetails offlineRechargeDetails) {
            e_2.c(offlineRechargeDetails, "offlineRechargeDetails");
            ((TextView) this.rowView.findViewById(ResourceIds.pass)).setText(offlineRechargeDetails.item);
            ((TextView) this.rowView.findViewById(ResourceIds.pass_rate)).setVisibility(8);
            ((TextView) this.rowView.findViewById(ResourceIds.total_amount)).setText(offlineRechargeDetails.value);
        }
    }
}
