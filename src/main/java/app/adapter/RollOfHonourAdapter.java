package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import androidx.core.content.res.ResourcesCompat;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.BillSummaryModel.BillBean;
import com.app.dsoipkl.views.activities.RollOfHonourActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Shows horizontal category buttons. The selected button uses round_btn with white text and the
 * others use white_btn with purple text. Choosing one loads its honour list into
 * RollOfHonourActivity, so context must be that activity.
 */
public final class RollOfHonourAdapter extends RecyclerView.Adapter {
    public final ArrayList<BillBean> beans;
    public final Context context;
    /**
     * Stays true until position 0 is first bound, and that bind auto-selects the first category.
     */
    public boolean firstLoad;
    /**
     * -1 means no category has been selected yet.
     */
    public int selectedPosition;

    public RollOfHonourAdapter(ArrayList<BillBean> list, Context context2) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context2, "context");
        this.beans = list;
        this.context = context2;
        this.selectedPosition = -1;
        this.firstLoad = true;
    }

    @Override
    public int getItemCount() {
        return this.beans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateLayout = Utils2.inflateLayout(viewGroup, "parent", R.layout.recycler_role_honour, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateLayout, "itemView");
        return new RollOfHonourViewHolder(inflateLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.beans.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        BillBean billBean = (BillBean) obj;
        if (this.selectedPosition == i) {
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setBackgroundResource(R.drawable.round_btn);
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setTextColor(this.context.getResources().getColor(R.color.white));
        } else {
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setBackgroundResource(R.drawable.white_btn);
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setTextColor(this.context.getResources().getColor(R.color.purple));
        }
        Button button = (Button) holder.itemView.findViewById(ResourceIds.horizontalBtn);
        Intrinsics.checkNotNullExpressionValue(button, "holder.itemView.horizontalBtn");
        Intrinsics.checkNotNullParameter(button, "button");
        button.setTypeface(ResourcesCompat.getFont(this.context, R.font.poppins));
        // The first bind of position 0 styles it as selected, records it in selectedPosition so a
        // later rebind keeps it selected, and loads its list.
        if (!this.firstLoad) {
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setOnClickListener(view -> onBindViewHolder(this, i, billBean, view));
        } else if (i == 0) {
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setBackgroundResource(R.drawable.round_btn);
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setTextColor(this.context.getResources().getColor(R.color.white));
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setOnClickListener(view -> onBindViewHolder(this, i, billBean, view));
            ((RollOfHonourActivity) this.context).loadHonourList(billBean.getId());
            this.selectedPosition = i;
            this.firstLoad = false;
        }
        ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setText(billBean.getName());
    }

    /**
     * i is the position captured at bind time. notifyDataSetChanged rebinds every row, so the
     * previously selected button reverts to white_btn.
     */
    public static final void onBindViewHolder(RollOfHonourAdapter rollOfHonourAdapter, int i, BillBean billBean, View view) {
        Intrinsics.checkNotNullParameter(rollOfHonourAdapter, "this$0");
        Intrinsics.checkNotNullParameter(billBean, "$data");
        rollOfHonourAdapter.selectedPosition = i;
        rollOfHonourAdapter.notifyDataSetChanged();
        ((RollOfHonourActivity) rollOfHonourAdapter.context).loadHonourList(billBean.getId());
    }

    public final class RollOfHonourViewHolder extends RecyclerView.ViewHolder {
        public RollOfHonourViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(RollOfHonourAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "row");
        }
    }
}
