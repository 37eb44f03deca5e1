/*
 * Shows tariff groups: each TarrifData row has a heading and its own nested RecyclerView of detail
 * lines. onBindViewHolder picks one of two heading styles from the entry's type, setting typeface,
 * background and text size in both branches so a recycled row carries no style over. It then gives
 * the inner RecyclerView a new TariffDetailsAdapter for the entry's detail list;
 * Objects.requireNonNull makes a null detail list throw NullPointerException during the bind.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.TarrifAndRatesModel.TarrifData;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Objects;

public final class TariffListAdapter extends RecyclerView.Adapter<TariffListAdapter.TariffListHolder> {
    private final ArrayList<TarrifData> tariffs;
    private final Context context;

    public TariffListAdapter(@NotNull ArrayList<TarrifData> list, @NotNull Context context) {
        tariffs = list;
        this.context = context;
    }

    @NotNull
    @Override
    public TariffListHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemView = Utils2.inflateLayout(parent, "parent", R.layout.reycler_tariff1, parent, false);
        return new TariffListHolder(itemView);
    }

    public void onBindViewHolder(@NotNull final TariffListHolder myViewHolder, final int position) {

        // The false argument makes the match case-sensitive, and a null type compares unequal to
        // the literal, so it takes the else branch. Both branches set the same name text first;
        // only the styling differs, bold light-gray 17 sp versus poppins white 15 sp.
        final TarrifData data = tariffs.get(position);
        // Rows that pass this type check get the heading style of the layout back (a recycled row
        // may have had the other one). All other rows get the poppins font, a white background and
        // a 15 sp size.
        if (StringsKt.equals(data.getType(), "koi", false)) {
            ((TextView) myViewHolder.itemView.findViewById(ResourceIds.heading_text)).setText(data.getName());
            ((TextView) myViewHolder.itemView.findViewById(ResourceIds.heading_text)).setTypeface(Typeface.DEFAULT_BOLD);
            ((TextView) myViewHolder.itemView.findViewById(ResourceIds.heading_text)).setBackgroundColor(context.getResources().getColor(R.color.light_gray));
            ((TextView) myViewHolder.itemView.findViewById(ResourceIds.heading_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
        } else {
            // Other tariff types get a styled heading
            ((TextView) myViewHolder.itemView.findViewById(ResourceIds.heading_text)).setText(data.getName());
            // Same heading view as the surrounding lines; the local variable only saves a cast for
            // the typeface call.
            TextView headingView = myViewHolder.itemView.findViewById(ResourceIds.heading_text);
            headingView.setTypeface(ResourcesCompat.getFont(context, R.font.poppins));
            ((TextView) myViewHolder.itemView.findViewById(ResourceIds.heading_text)).setBackgroundColor(context.getResources().getColor(R.color.white));

            ((TextView) myViewHolder.itemView.findViewById(ResourceIds.heading_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
        }

        ((RecyclerView) myViewHolder.itemView.findViewById(ResourceIds.recycler_tarrif)).setAdapter(
                new TariffDetailsAdapter(Objects.requireNonNull(data.getTarrifDetail()), context));
    }

    /**
     * Counts outer rows only; each row's detail lines are counted by its own nested adapter.
     */
    public int getItemCount() {
        return tariffs.size();
    }

    /**
     * Holds no fields; the heading and inner RecyclerView are looked up by id on each bind.
     */
    public final class TariffListHolder extends RecyclerView.ViewHolder {
        public TariffListHolder(@NotNull View row) {
            super(row);
        }
    }
}
