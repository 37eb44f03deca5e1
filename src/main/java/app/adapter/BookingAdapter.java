/*
 * RecyclerView adapter for a booking bill whose rows are name/value BillBean pairs. The value
 * field holds a count, a switch state ("checked" or "unchecked") or an amount, depending on the
 * row's name. The row name also picks the layout in onBindViewHolder: day and hour rows get a
 * stepper, the "Ac/Generator" row gets a switch, and every other row shows a plain amount. Stepper
 * clicks go through updateBaseTotal, which rebuilds grandTotal from ProceedData. Switch clicks
 * insert or remove the hours and charge rows and go through refreshTotals, which shifts
 * grandTotal. Both write the result into the "Grand Total" row and redraw the whole list.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.BillSummaryModel.BillBean;
import com.app.dsoipkl.data.model.BookingBean.ProceedData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BookingAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference and changed in place: the switch handler inserts rows into it and
     * removes rows from it.
     */
    public final ArrayList<BillBean> billItems;
    /**
     * Scratch value for the two stepper handlers, reloaded from the row's displayed text on every
     * click.
     */
    public int quantity;
    public final ProceedData proceedData;
    /**
     * Running total shown on the Grand Total row, seeded by the constructor and then rewritten by
     * updateBaseTotal or shifted by refreshTotals.
     */
    public double grandTotal;

    public final class BookingViewHolder extends RecyclerView.ViewHolder {
        public BookingViewHolder(View row) {
            super(row);
            Intrinsics.checkNotNullParameter(BookingAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(row, "row");
        }
    }

    /**
     * Handles a click on the AC/generator switch, which already shows its new state when this
     * runs. Turning it on puts "Total Hours To Use" (starting at 1) and "Ac/Gen Charges" directly
     * under the switch row and adds the charge. Turning it off subtracts the charge and removes
     * those two rows.
     */
    public static final void onAddonToggled(int position, BookingViewHolder holder, BookingAdapter adapter, BillBean data, View view) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        // The two add-on rows always sit at position + 1 and position + 2, and the removal branch
        // relies on that layout.
        int pos = position + 1;
        if (((SwitchCompat) holder.itemView.findViewById(ResourceIds.switchh)).isChecked()) {
            adapter.billItems.add(pos, new BillBean("Total Hours To Use", "1"));
            adapter.billItems.add(pos + 1, new BillBean("Ac/Gen Charges", String.valueOf(adapter.proceedData.getAcgencharges())));
            adapter.notifyItemInserted(pos);
            adapter.notifyItemInserted(pos + 1);
            data.setDuration_time("checked");
            // Runs after the insert so that refreshTotals finds the new hours row: with
            // acgencharges 200 and 1 hour, grandTotal grows by 200.
            adapter.refreshTotals(data);
        } else {
            data.setDuration_time("unchecked");
            // Must run before the removal, because refreshTotals reads the hours row to learn how
            // much to subtract; with the row gone it would subtract 0.
            adapter.refreshTotals(data);
            // Both removals use pos, because after the first removal the charges row moves up into
            // pos.
            adapter.billItems.remove(adapter.billItems.get(pos));
            adapter.notifyItemRemoved(pos);
            adapter.billItems.remove(adapter.billItems.get(pos));
            adapter.notifyItemRemoved(pos);
        }
    }

    /**
     * Reads the count from the row's value text, which must parse as an integer or parseInt
     * throws. Adds one, stores the result in the row and re-totals.
     */
    public static final void onIncrementClick(BookingAdapter adapter, BookingViewHolder holder, BillBean data, View view) {
        Utils2.checkNotNulls(adapter, "this$0", holder, "$holder", data, "$data");
        adapter.quantity = Integer.parseInt(((TextView) holder.itemView.findViewById(ResourceIds.value)).getText().toString());
        adapter.quantity++;
        data.setDuration_time(String.valueOf(adapter.quantity));
        adapter.updateBaseTotal(data);
    }

    public static final void onDecrementClick(BookingAdapter adapter, BookingViewHolder holder, BillBean data, View view) {
        Utils2.checkNotNulls(adapter, "this$0", holder, "$holder", data, "$data");
        adapter.quantity = Integer.parseInt(((TextView) holder.itemView.findViewById(ResourceIds.value)).getText().toString());
        int q = adapter.quantity;
        // The count stops at 1: a value of 3 becomes 2, while 1 stays 1 and is still written back
        // and re-totalled.
        if (q > 1) {
            adapter.quantity = q - 1;
        }
        data.setDuration_time(String.valueOf(adapter.quantity));
        adapter.updateBaseTotal(data);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final BookingViewHolder holder = (BookingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The listeners below capture this row object and the position from bind time.
        final BillBean data = this.billItems.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "list[position]");
        ((TextView) holder.itemView.findViewById(ResourceIds.total_days)).setText(data.getName());
        ((TextView) holder.itemView.findViewById(ResourceIds.total)).setText(data.getDuration_time());
        ((TextView) holder.itemView.findViewById(ResourceIds.value)).setText(data.getDuration_time());
        ((SwitchCompat) holder.itemView.findViewById(ResourceIds.switchh)).setChecked(Intrinsics.areEqual(data.getDuration_time(), "checked"));
        ((ImageView) holder.itemView.findViewById(ResourceIds.increment_booking)).setOnClickListener(clicked -> onIncrementClick(this, holder, data, clicked));
        ((ImageView) holder.itemView.findViewById(ResourceIds.decrement_booking)).setOnClickListener(clicked -> onDecrementClick(this, holder, data, clicked));
        // The | operator evaluates both comparisons, and either name gives the stepper layout.
        if (Intrinsics.areEqual(data.getName(), "Total Days") | Intrinsics.areEqual(data.getName(), "Total Hours To Use")) {
            ((LinearLayout) holder.itemView.findViewById(ResourceIds.increment_layout_booking)).setVisibility(View.VISIBLE);
            ((TextView) holder.itemView.findViewById(ResourceIds.total)).setVisibility(View.GONE);
            ((SwitchCompat) holder.itemView.findViewById(ResourceIds.switchh)).setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(data.getName(), "Ac/Generator")) {
            ((LinearLayout) holder.itemView.findViewById(ResourceIds.increment_layout_booking)).setVisibility(View.GONE);
            ((TextView) holder.itemView.findViewById(ResourceIds.total)).setVisibility(View.GONE);
            ((SwitchCompat) holder.itemView.findViewById(ResourceIds.switchh)).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) holder.itemView.findViewById(ResourceIds.increment_layout_booking)).setVisibility(View.GONE);
            ((TextView) holder.itemView.findViewById(ResourceIds.total)).setVisibility(View.VISIBLE);
            ((SwitchCompat) holder.itemView.findViewById(ResourceIds.switchh)).setVisibility(View.GONE);
            // This row shows the adapter's grandTotal field rather than the row's stored value.
            if (Intrinsics.areEqual(data.getName(), "Grand Total")) {
                ((TextView) holder.itemView.findViewById(ResourceIds.total)).setText(String.valueOf(this.grandTotal));
            }
        }
        ((SwitchCompat) holder.itemView.findViewById(ResourceIds.switchh)).setOnClickListener(clicked -> onAddonToggled(position, holder, this, data, clicked));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row to its parent itself.
        View contactView = Utils2.inflateLayout(parent, "parent", R.layout.recycler_booking_details, parent, false);
        Intrinsics.checkNotNullExpressionValue(contactView, "contactView");
        return new BookingViewHolder(contactView);
    }

    public BookingAdapter(ArrayList<BillBean> arrayList, ProceedData proceedData, double total, Context context) {
        super();
        // The context is only null-checked; it is not stored.
        Utils2.checkNotNulls(arrayList, "list", proceedData, "intentData", context, "context");
        this.billItems = arrayList;
        this.proceedData = proceedData;
        this.grandTotal = total;
    }

    // Adds or subtracts the AC/generator charge depending on the switch state
    public final void refreshTotals(BillBean data) {
        double acCharges = 0.0d;

        // Only the first hours row counts, and its charge is acgencharges × hours, for example 200
        // × 3 = 600. With no hours row, acCharges stays 0 and the total does not change.
        for (int i = 0; i <= this.billItems.size() - 1; i++) {
            if (Intrinsics.areEqual(this.billItems.get(i).getName(), "Total Hours To Use")) {
                double acgencharges = this.proceedData.getAcgencharges();
                double duration = Double.parseDouble(this.billItems.get(i).getDuration_time());
                acCharges = acgencharges * duration;
                break;
            }
        }

        // data is the switch row, whose value onAddonToggled set just before this call.
        if (Intrinsics.areEqual(data.getDuration_time(), "checked")) {
            this.grandTotal += acCharges;
        } else {
            this.grandTotal -= acCharges;
        }

        // Every row named Grand Total gets the new total as text, for example "2880.0".
        for (int i = 0; i <= this.billItems.size() - 1; i++) {
            if (Intrinsics.areEqual(this.billItems.get(i).getName(), "Grand Total")) {
                this.billItems.get(i).setDuration_time(String.valueOf(this.grandTotal));
            }
        }

        notifyDataSetChanged();
    }


    // Recomputes the total from days, service tax and deposit, plus AC hours when those changed
    public final void updateBaseTotal(BillBean data) {
        double baseTotal = 0.0d;

        // Resets grandTotal from the first "Total Days" row as amount × days + service tax +
        // security amount. With amount 1000, 2 days, tax 180 and security 500, that is 2680.
        for (int i = 0; i <= this.billItems.size() - 1; i++) {
            if (Intrinsics.areEqual(this.billItems.get(i).getName(), "Total Days")) {
                double amount = this.proceedData.getAmount();
                double durationAmount = amount * Double.parseDouble(this.billItems.get(i).getDuration_time());
                double serviceTax = this.proceedData.getServicrtax();
                baseTotal = durationAmount + serviceTax;
                this.grandTotal = baseTotal + this.proceedData.getSecurityamount();
                break;
            }
        }

        // The AC charge is added for an hours or a days edit, from the hours row while it is shown.
        if (Intrinsics.areEqual(data.getName(), "Total Hours To Use") | Intrinsics.areEqual(data.getName(), "Total Days")) {
            // Continuing the example, 3 hours at 200 adds 600, which gives 3280.
            for (int i = 0; i <= this.billItems.size() - 1; i++) {
                if (Intrinsics.areEqual(this.billItems.get(i).getName(), "Total Hours To Use")) {
                    double acgencharges = this.proceedData.getAcgencharges();
                    double acCharges = acgencharges * Double.parseDouble(this.billItems.get(i).getDuration_time());
                    this.grandTotal += acCharges;
                    break;
                }
            }
        }

        for (int i = 0; i <= this.billItems.size() - 1; i++) {
            if (Intrinsics.areEqual(this.billItems.get(i).getName(), "Grand Total")) {
                this.billItems.get(i).setDuration_time(String.valueOf(this.grandTotal));
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the live list, so it includes add-on rows the switch has inserted.
        return this.billItems.size();
    }
}
