/*
 * Fills the nested list inside a tariff row: each TarrifDetails becomes a recycler_tarrif_2 row
 * with its text in the recharge view and its price in the amount view. TariffListAdapter creates a
 * new instance for every outer row it binds, handing over that row's detail list.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.TarrifAndRatesModel.TarrifDetails;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class TariffDetailsAdapter extends RecyclerView.Adapter<TariffDetailsAdapter.TariffDetailsHolder> {
    private final ArrayList<TarrifDetails> details;

    /**
     * The list is stored as given and the context argument is not kept.
     */
    public TariffDetailsAdapter(@NotNull ArrayList<TarrifDetails> list, @NotNull Context context) {
        details = list;
    }

    @NonNull
    @Override
    public TariffDetailsHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemView = Utils2.inflateLayout(parent, "parent", R.layout.recycler_tarrif_2, parent, false);
        return new TariffDetailsHolder(itemView);
    }

    public void onBindViewHolder(@NotNull final TariffDetailsHolder holder, final int position) {
        // The price is shown exactly as returned, with no currency sign added, unlike the bill and
        // pass adapters.
        final TarrifDetails data = details.get(position);
        ((TextView) holder.itemView.findViewById(ResourceIds.recharge)).setText(data.getText());
        ((TextView) holder.itemView.findViewById(ResourceIds.amount)).setText(data.getPrice());
    }

    public int getItemCount() {
        return details.size();
    }

    public final class TariffDetailsHolder extends RecyclerView.ViewHolder {
        public TariffDetailsHolder(@NotNull View row) {
            super(row);
        }
    }
}
