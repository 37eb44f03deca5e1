/*
 * Shows a list of recharges as rows of the recycler_bar_bill layout, the same layout as
 * CancelBookingAdapter. Each row shows the recharge id, the amount, the time and a day, month-name
 * and year split of the date made by formatDate. Tapping a row sends the recharge id and the
 * membership id through DataManager.getOnlineRechargeDetail. Taps cast the context to
 * RechargeCardActivity, so any other context makes a tap throw ClassCastException.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.model.RechargeDetailBean.RechargeDetailData;
import com.app.dsoipkl.views.activities.RechargeCardActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class RechargeDetailAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<RechargeDetailData> details;
    /**
     * Sent as "membershipid" with the request on every tap.
     */
    public final String memShipId;

    public RechargeDetailAdapter(ArrayList<RechargeDetailData> list, String memShipId, Context context) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(memShipId, "memShipId");
        Intrinsics.checkNotNullParameter(context, "context");
        this.details = list;
        this.memShipId = memShipId;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.details.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateLayout = Utils2.inflateLayout(viewGroup, "parent", R.layout.recycler_bar_bill, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateLayout, "itemView");
        return new RechargeViewHolder(inflateLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "myViewHolder");
        // ArrayList.get throws IndexOutOfBoundsException if the list shrank without the
        // RecyclerView being told.
        RechargeDetailData detail = this.details.get(position);
        Intrinsics.checkNotNullExpressionValue(detail, "list[i]");
        ((RechargeViewHolder) holder).bind(detail);
    }

    public final class RechargeViewHolder extends RecyclerView.ViewHolder {
        public View rowView;

        public RechargeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(RechargeDetailAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "row");
            this.rowView = view;
        }

        public final void bind(final RechargeDetailData rechargeDetailData) {
            Intrinsics.checkNotNullParameter(rechargeDetailData, "rechargeDetailsBean");
            ((TextView) this.rowView.findViewById(ResourceIds.total_amount)).setText(Intrinsics.stringPlus("Recharge# : ", rechargeDetailData.getRid()));
            String date = rechargeDetailData.getDate();
            Intrinsics.checkNotNull(date);
            // The date must be non-null and in dd/MM/yyyy form. For example, day 05 and month 03
            // becomes "05-Mar-" plus the year in an English locale, and it is split into the three
            // parts on "-".
            String responseDate = RechargeDetailAdapter.this.formatDate(date);
            ((TextView) this.rowView.findViewById(ResourceIds.date)).setText(StringsKt.split(responseDate, new String[]{"-"}, false, 0).get(0));
            ((TextView) this.rowView.findViewById(ResourceIds.month)).setText(StringsKt.split(responseDate, new String[]{"-"}, false, 0).get(1));
            ((TextView) this.rowView.findViewById(ResourceIds.yearbill)).setText(StringsKt.split(responseDate, new String[]{"-"}, false, 0).get(2));
            ((TextView) this.rowView.findViewById(ResourceIds.bill_number)).setText(Intrinsics.stringPlus("Amount : ₹", rechargeDetailData.getAmount()));
            ((TextView) this.rowView.findViewById(ResourceIds.time_text)).setText(rechargeDetailData.getRechargeTime());
            ((RelativeLayout) this.rowView.findViewById(ResourceIds.layout)).setOnClickListener(view -> onRechargeClick(rechargeDetailData, RechargeDetailAdapter.this, view));
        }

        /**
         * Builds a request map with the keys "rid" and "membershipid" from the tapped row and the
         * adapter. It also needs the app singleton and its DataManager to be non-null, or
         * checkNotNull throws NullPointerException. The context is passed twice, once cast to
         * RechargeCardActivity.
         */
        public final void onRechargeClick(RechargeDetailData rechargeDetailData, RechargeDetailAdapter rechargeDetailAdapter, View view) {
            Intrinsics.checkNotNullParameter(rechargeDetailData, "$rechargeDetailsBean");
            Intrinsics.checkNotNullParameter(rechargeDetailAdapter, "this$0");
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("rid", rechargeDetailData.getRid());
            hashMap.put("membershipid", rechargeDetailAdapter.memShipId);
            AppController instance = AppController.getInstance();
            Intrinsics.checkNotNull(instance);
            DataManager dataManager = instance.getDataManager();
            Intrinsics.checkNotNull(dataManager);
            dataManager.getOnlineRechargeDetail(hashMap, (RechargeCardActivity) rechargeDetailAdapter.context, rechargeDetailAdapter.context);
        }
    }

    /**
     * Parses dd/MM/yyyy in the default locale and rewrites it as dd-MMM-yyyy. Lenient parsing
     * rolls out-of-range days forward, and unparseable text throws ParseException through rethrow.
     */
    public final String formatDate(String deliveryDate) {
        try {
            Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
            Date parse = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(deliveryDate);
            String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(parse);
            Intrinsics.checkNotNullExpressionValue(format, "changedDate");
            return format;
        } catch (Throwable thrown) {
            // rethrow never returns; the original exception propagates unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same exception object is thrown unwrapped.
        throw (T) thrown;
    }
}
