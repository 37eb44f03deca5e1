/*
 * Shows categories as a row of buttons, of which at most one is styled as selected (round_btn with
 * white text), while the rest use white_btn with purple text. selectedPosition and firstLoad are
 * shared across binds: the first bind of position 0 selects it and asks RollOfHonourActivity to
 * load that category's honour list. Later taps call onCategoryClick, which moves the selection,
 * rebinds every row and loads the tapped category. The context must be a RollOfHonourActivity,
 * since both paths cast it.
 */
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

public final class RollOfHonourAdapter extends RecyclerView.Adapter {
    public final ArrayList<BillBean> beans;
    public final Context context;
    /**
     * Stays true until position 0 is bound for the first time. Rows other than position 0 that are
     * bound while it is still true get no click listener from that bind.
     */
    public boolean firstLoad;
    /**
     * -1 means no category has been selected yet.
     */
    public int selectedPosition;

    public RollOfHonourAdapter(ArrayList<BillBean> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");
        this.beans = list;
        this.context = context;
        this.selectedPosition = -1;
        this.firstLoad = true;
    }

    @Override
    public int getItemCount() {
        return this.beans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateLayout = Utils2.inflateLayout(viewGroup, "parent", R.layout.recycler_role_honour, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateLayout, "itemView");
        return new RollOfHonourViewHolder(inflateLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BillBean billBean = this.beans.get(position);
        Intrinsics.checkNotNullExpressionValue(billBean, "list[position]");
        // Both branches set the background and the text colour, so a recycled button never keeps
        // the previous row's selection style.
        if (this.selectedPosition == position) {
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setBackgroundResource(R.drawable.round_btn);
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setTextColor(this.context.getResources().getColor(R.color.white));
        } else {
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setBackgroundResource(R.drawable.white_btn);
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setTextColor(this.context.getResources().getColor(R.color.purple));
        }
        Button button = holder.itemView.findViewById(ResourceIds.horizontalBtn);
        Intrinsics.checkNotNullExpressionValue(button, "holder.itemView.horizontalBtn");
        Intrinsics.checkNotNullParameter(button, "button");
        button.setTypeface(ResourcesCompat.getFont(this.context, R.font.poppins));
        // The first bind of position 0 styles it as selected, records it in selectedPosition so a
        // later rebind keeps it selected, and loads its list.
        if (!this.firstLoad) {
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setOnClickListener(view -> onCategoryClick(this, position, billBean, view));
        } else if (position == 0) {
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setBackgroundResource(R.drawable.round_btn);
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setTextColor(this.context.getResources().getColor(R.color.white));
            ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setOnClickListener(view -> onCategoryClick(this, position, billBean, view));
            ((RollOfHonourActivity) this.context).loadHonourList(billBean.getId());
            // From here on, firstLoad is false, so every later bind takes the first branch and
            // only sets a click listener.
            this.selectedPosition = position;
            this.firstLoad = false;
        }
        ((Button) holder.itemView.findViewById(ResourceIds.horizontalBtn)).setText(billBean.getName());
    }

    /**
     * position is the one captured at bind time. notifyDataSetChanged rebinds every row, so the
     * previously selected button reverts to white_btn.
     */
    public static final void onCategoryClick(RollOfHonourAdapter rollOfHonourAdapter, int position, BillBean billBean, View view) {
        Intrinsics.checkNotNullParameter(rollOfHonourAdapter, "this$0");
        Intrinsics.checkNotNullParameter(billBean, "$data");
        // selectedPosition is set before notifyDataSetChanged so that the rebinds style the new
        // row. For example, a tap on position 2 while 0 is selected restyles row 0 with white_btn
        // and purple text and row 2 with round_btn and white text. Tapping the already-selected
        // button still reloads its list.
        rollOfHonourAdapter.selectedPosition = position;
        rollOfHonourAdapter.notifyDataSetChanged();
        ((RollOfHonourActivity) rollOfHonourAdapter.context).loadHonourList(billBean.getId());
    }

    /**
     * Holds nothing beyond itemView; onBindViewHolder looks up the button on each bind.
     */
    public final class RollOfHonourViewHolder extends RecyclerView.ViewHolder {
        public RollOfHonourViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(RollOfHonourAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "row");
        }
    }
}
