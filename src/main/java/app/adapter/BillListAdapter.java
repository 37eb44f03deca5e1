/*
 * Shows bill titles as tappable rows and turns a tap into a screen launch chosen by the row's
 * position, not by its title text. Each holder registers itself as the click listener of its row.
 * onClick reads the adapter position and either calls openBillType, which starts
 * BarDetailsActivity with a navType extra, or, for position 4, starts DeductionDetailsActivity
 * directly. The order of titles in the list must therefore match the fixed position mapping in
 * onClick.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.views.activities.BarDetailsActivity;
import com.app.dsoipkl.views.activities.DeductionDetailsActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class BillListAdapter extends RecyclerView.Adapter<BillListAdapter.BillListHolder> {
    /**
     * Used both by openBillType and by the holder's onClick to start activities.
     */
    final Context context;
    private final ArrayList<String> billTitles;

    public BillListAdapter(ArrayList<String> billList, Context context) {
        billTitles = billList;
        this.context = context;
    }

    @NotNull
    @Override
    public BillListHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View contactView = Utils2.inflateLayout(parent, "parent", R.layout.bill_list_item, parent, false);
        return new BillListHolder(contactView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BillListHolder holder, int position) {
        String billList = billTitles.get(position);
        ((TextView) holder.rowView.findViewById(ResourceIds.billListTitle)).setText(billList);
    }

    @Override
    public int getItemCount() {
        return billTitles.size();
    }

    public final class BillListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View rowView;

        public BillListHolder(@NotNull View row) {
            super(row);
            rowView = row;
            // Set once in the constructor, so a recycled holder keeps the same listener and needs
            // no rebinding in onBindViewHolder.
            rowView.setOnClickListener(this);
        }

        // Each row position opens a fixed bill screen
        @Override
        public void onClick(@NotNull View v) {
            // While the adapter is changing, getAdapterPosition can return
            // RecyclerView.NO_POSITION (-1); that value and any position above 5 match no case, so
            // the tap does nothing. Example: tapping the third row (position 2) opens
            // BarDetailsActivity with navType "cardDetails".
            switch (getAdapterPosition()) {
                case 0:
                    openBillType("BarBill");
                    break;
                case 1:
                    openBillType("CateringBill");
                    break;
                case 2:
                    openBillType("cardDetails");
                    break;
                case 3:
                    openBillType("GuestCharge");
                    break;
                case 4:
                    // Position 4 is the only case that bypasses openBillType, so this screen gets
                    // no navType extra.
                    Intent intent = new Intent(context, DeductionDetailsActivity.class);
                    context.startActivity(intent);
                    break;
                case 5:
                    openBillType("ePasses");
                    break;

            }
        }
    }

    /**
     * Every call opens the same BarDetailsActivity; only the case-sensitive navType string, such
     * as "BarBill" or "ePasses", differs between bill kinds.
     */
    public final void openBillType(@NotNull String type) {
        Intent intent = new Intent(context, BarDetailsActivity.class);
        intent.putExtra("navType", type);
        context.startActivity(intent);
    }
}
