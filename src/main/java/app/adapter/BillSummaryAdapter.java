/*
 * Lists bill entries as rows showing a name and a status text, and styles the status text by its
 * value. onBindViewHolder writes both texts, then sets the status colour and typeface in every
 * branch of a switch, so a recycled row never keeps the look of an earlier entry. The semibold
 * font is looked up from resources on every bind.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.BillSummaryModel.BillBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class BillSummaryAdapter extends RecyclerView.Adapter<BillSummaryAdapter.BillSummaryHolder> {
    /**
     * Stored as given, not copied; the caller's list is what the row count and binds read.
     */
    private final List<BillBean> beans;
    private final Context context;

    public BillSummaryAdapter(@NotNull List<BillBean> list, @NotNull Context context) {
        beans = list;
        this.context = context;
    }

    @NonNull
    @Override
    public BillSummaryHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // In recycler_booking_details the total_days view takes the name and the total view takes
        // the status.
        View contactView = Utils2.inflateLayout(parent, "parent", R.layout.recycler_booking_details, parent, false);
        return new BillSummaryHolder(contactView);
    }

    public void onBindViewHolder(@NotNull final BillSummaryHolder holder, int position) {
        BillBean data = beans.get(position);
        ((TextView) holder.itemView.findViewById(ResourceIds.total_days)).setText(data.getName());
        ((TextView) holder.itemView.findViewById(ResourceIds.total)).setText(data.getDuration_time());

        // Loaded before the switch on every bind, even for values that fall to the default branch
        // and do not use it.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.poppins_semibold);
        // Matching is exact and case-sensitive. Approved shows green, Cancelled red and Pending
        // yellow, all semibold. Any other value gets the layout's black, regular text back. A
        // null value throws NullPointerException in the String switch.
        switch (data.getDuration_time()) {
            case "Approved":
                ((TextView) holder.itemView.findViewById(ResourceIds.total)).setTextColor(context.getResources().getColor(R.color.view_green));
                ((TextView) holder.itemView.findViewById(ResourceIds.total)).setTypeface(typeface);
                break;
            case "Cancelled":
                ((TextView) holder.itemView.findViewById(ResourceIds.total)).setTextColor(context.getResources().getColor(R.color.view_red));
                ((TextView) holder.itemView.findViewById(ResourceIds.total)).setTypeface(typeface);
                break;
            case "Pending":
                ((TextView) holder.itemView.findViewById(ResourceIds.total)).setTextColor(context.getResources().getColor(R.color.view_yellow));
                ((TextView) holder.itemView.findViewById(ResourceIds.total)).setTypeface(typeface);
                break;
            default:
                ((TextView) holder.itemView.findViewById(ResourceIds.total)).setTextColor(context.getResources().getColor(R.color.black));
                ((TextView) holder.itemView.findViewById(ResourceIds.total)).setTypeface(Typeface.DEFAULT);
                break;
        }
    }

    public int getItemCount() {
        return beans.size();
    }

    /**
     * Holds no fields; each bind finds the text views with findViewById, walking the row's view
     * tree on every call.
     */
    public final class BillSummaryHolder extends RecyclerView.ViewHolder {
        public BillSummaryHolder(@NotNull View row) {
            super(row);
        }
    }
}
