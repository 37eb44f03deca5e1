/*
 * RecyclerView adapter for a food coupon list, with a quantity stepper per item and a running
 * price shown in a TextView supplied by the caller. When only these handlers change it,
 * selectedCoupons holds one entry per chosen unit, so an item with quantity 3 appears three times.
 * Each click rebuilds totalPrice by summing the prices of all those entries and writes it to the
 * TextView. Quantities live on the coupon objects themselves, so the redraw after each click reads
 * them back into the rows.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.GetFoodCouponModel.GetFoodCouponData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class CouponAdapter extends RecyclerView.Adapter {
    /**
     * Resolved once in the constructor and used to tint the quantity text and the stepper icons.
     */
    public final int accentColor;
    public final Context context;
    public final java.util.List<GetFoodCouponData> coupons;
    /**
     * Receives the formatted total after every stepper click that changes the selection.
     */
    public final TextView totalView;
    public ArrayList<GetFoodCouponData> selectedCoupons;
    /**
     * Recomputed from zero on each click rather than adjusted by one price.
     */
    public double totalPrice;

    public final class CouponViewHolder extends RecyclerView.ViewHolder {
        public CouponViewHolder(View row) {
            super(row);
            Intrinsics.checkNotNullParameter(CouponAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(row, "row");
        }
    }

    /**
     * Adds one unit: raises the coupon's quantity, appends it to selectedCoupons and sums again.
     * For example, an item at 30 added twice plus one at 15 gives 75.0.
     */
    public static final void onIncrementClick(CouponAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        GetFoodCouponData data = adapter.coupons.get(position);
        data.setItemquantity(data.getItemquantity() + 1);
        adapter.selectedCoupons.add(data);
        adapter.notifyDataSetChanged();

        adapter.totalPrice = 0.0;
        for (int i = 0; i <= adapter.selectedCoupons.size() - 1; i++) {
            double currentTotal = adapter.totalPrice;
            Double price = adapter.selectedCoupons.get(i).getItemprice();
            // A null price fails this check, so every selected coupon needs a price.
            Intrinsics.checkNotNull(price);
            adapter.totalPrice = currentTotal + price;
            Log.e("robin", String.valueOf(adapter.totalPrice));
            adapter.notifyDataSetChanged();
        }
        // Two decimals: 105.0 becomes "₹105.00" and 12.5 becomes "₹12.50".
        adapter.totalView.setText("₹" + String.format(Locale.US, "%.2f", adapter.totalPrice));
    }

    /**
     * Does nothing at quantity 0, so the count never goes below zero.
     */
    public static final void onDecrementClick(CouponAdapter adapter, int position,View view) {
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    GetFoodCouponData data = adapter.coupons.get(position);
    if (data.getItemquantity() > 0) {
        data.setItemquantity(data.getItemquantity() - 1);
        // remove(Object) takes out a single matching entry, which leaves the other units of the
        // same coupon in the list.
        adapter.selectedCoupons.remove(adapter.coupons.get(position));
        adapter.notifyDataSetChanged();

        adapter.totalPrice = 0.0;
        for (int i = 0; i <= adapter.selectedCoupons.size() - 1; i++) {
            double currentTotal = adapter.totalPrice;
            Double price = adapter.selectedCoupons.get(i).getItemprice();
            Intrinsics.checkNotNull(price);
            adapter.totalPrice = currentTotal + price;
            Log.e("robin", String.valueOf(adapter.totalPrice));
            adapter.notifyDataSetChanged();
        }
        // Reached only when a unit was removed; at quantity 0 the displayed total is left as it
        // was.
        adapter.totalView.setText("₹" + String.format(Locale.US, "%.2f", adapter.totalPrice));
    }
}

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final CouponViewHolder holder = (CouponViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        java.util.List<GetFoodCouponData> list = this.coupons;
        // coupons must be non-null here, because the constructor does not check it.
        Intrinsics.checkNotNull(list);
        GetFoodCouponData data = list.get(position);
        TextView nameView = holder.itemView.findViewById(ResourceIds.member_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "holder.itemView.member_name");
        Intrinsics.checkNotNullParameter(nameView, "textView");
        nameView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView typeView = holder.itemView.findViewById(ResourceIds.type);
        Intrinsics.checkNotNullExpressionValue(typeView, "holder.itemView.type");
        // Sizes are in sp: 13 for the price line and 15 for the name.
        setTextSizeSp(typeView, 13.0f);
        TextView nameSizeView = holder.itemView.findViewById(ResourceIds.member_name);
        Intrinsics.checkNotNullExpressionValue(nameSizeView, "holder.itemView.member_name");
        setTextSizeSp(nameSizeView, 15.0f);
        ((Button) holder.itemView.findViewById(ResourceIds.add)).setVisibility(View.GONE);
        ((Button) holder.itemView.findViewById(ResourceIds.remove)).setVisibility(View.GONE);
        ((ImageView) holder.itemView.findViewById(ResourceIds.member_image)).setVisibility(View.GONE);
        ((RelativeLayout) holder.itemView.findViewById(ResourceIds.increment_layout)).setVisibility(View.VISIBLE);
        ((TextView) holder.itemView.findViewById(ResourceIds.product_quantity)).setTextColor(this.accentColor);
        ((TextView) holder.itemView.findViewById(ResourceIds.member_name)).setText(data.getItemname());
        ((TextView) holder.itemView.findViewById(ResourceIds.type)).setText(Intrinsics.stringPlus("₹", data.getItemprice()));
        ((ImageView) holder.itemView.findViewById(ResourceIds.increment)).setColorFilter(this.accentColor);
        ((ImageView) holder.itemView.findViewById(ResourceIds.decrement)).setColorFilter(this.accentColor);
        ((TextView) holder.itemView.findViewById(ResourceIds.product_quantity)).setText(String.valueOf(data.getItemquantity()));
        ((ImageView) holder.itemView.findViewById(ResourceIds.increment)).setOnClickListener(clicked -> onIncrementClick(this, position, clicked));
        ((ImageView) holder.itemView.findViewById(ResourceIds.decrement)).setOnClickListener(clicked -> onDecrementClick(this, position, clicked));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactView = Utils2.inflateLayout(parent, "parent", R.layout.recycler_events, parent, false);
        Intrinsics.checkNotNullExpressionValue(contactView, "contactView");
        return new CouponViewHolder(contactView);
    }

    /**
     * The list is stored as given, so quantity changes land on the caller's coupon objects.
     */
    public CouponAdapter(java.util.List<GetFoodCouponData> list, Context context, TextView textView) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(textView, "total_rupees");
        this.coupons = list;
        this.context = context;
        this.totalView = textView;
        // Starts empty, whatever quantities the coupons already carry.
        this.selectedCoupons = new ArrayList<>();
        // Read once here, so the tint does not change later.
        this.accentColor = ContextCompat.getColor(this.context, R.color.purple);
    }

    public final void setTextSizeSp(TextView textView, float size) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // The size is in scaled pixels and follows the user's font setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public int getItemCount() {
        java.util.List<GetFoodCouponData> list = this.coupons;
        Intrinsics.checkNotNull(list);
        // Fails if the adapter was built with a null list.
        return list.size();
    }
}
