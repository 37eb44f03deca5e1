/*
 * Shows a list of BillBean entries as member rows, each with a fixed user icon, the entry's
 * duration time and its name, using the recycler_role_honour2 layout. All binding happens in
 * onBindViewHolder, which looks up views on the holder's itemView each time, and MemberViewHolder
 * keeps no state. The imageLoader argument is checked for null but not stored.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.BillSummaryModel.BillBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MemberAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference, so the caller's changes to the list are seen at the next count or bind.
     */
    public final ArrayList<BillBean> beans;
    /**
     * Used only to load the two fonts during binding.
     */
    public final Context context;

    public MemberAdapter(ArrayList<BillBean> list, Context context, ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.beans = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.beans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateLayout = Utils2.inflateLayout(viewGroup, "parent", R.layout.recycler_role_honour2, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateLayout, "itemView");
        return new MemberViewHolder(inflateLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BillBean billBean = this.beans.get(position);
        // The icon is set on every bind, so a recycled row always shows the same placeholder.
        Intrinsics.checkNotNullExpressionValue(billBean, "list[position]");
        ((ImageView) holder.itemView.findViewById(ResourceIds.member_image)).setImageResource(R.drawable.user_icon);
        ((TextView) holder.itemView.findViewById(ResourceIds.serving_time)).setText(billBean.getDuration_time());
        ((TextView) holder.itemView.findViewById(ResourceIds.member_name)).setText(billBean.getName());
        // Typefaces are applied on every bind: serving_time gets the regular font and member_name
        // gets the semibold one.
        TextView servingTimeView = holder.itemView.findViewById(ResourceIds.serving_time);
        Intrinsics.checkNotNullExpressionValue(servingTimeView, "holder.itemView.serving_time");
        servingTimeView.setTypeface(ResourcesCompat.getFont(this.context, R.font.poppins));
        TextView nameView = holder.itemView.findViewById(ResourceIds.member_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "holder.itemView.member_name");
        nameView.setTypeface(ResourcesCompat.getFont(this.context, R.font.poppins_semibold));
    }

    /**
     * Holds nothing beyond itemView; onBindViewHolder finds the views it needs on each bind.
     */
    public final class MemberViewHolder extends RecyclerView.ViewHolder {
        public MemberViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(MemberAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "row");
        }
    }
}
