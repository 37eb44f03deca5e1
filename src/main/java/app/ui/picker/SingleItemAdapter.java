/*
 * Shows each Item's label in a one-line row and reports taps to an ItemClickListener with the
 * tapped row's position and its item. The items list is public and can be replaced, as
 * DialogSearchWatcher does before it calls notifyDataSetChanged, so binding and clicks both read
 * whichever list is assigned at that moment.
 */
package app.ui.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dsoipkl.R;

import java.util.List;

public class SingleItemAdapter extends RecyclerView.Adapter {
    public List<Item> items;
    public ItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sender_single_item, parent, false);
        return new SingleItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleItemViewHolder viewHolder = (SingleItemViewHolder) holder;
        Item item = items.get(position);
        viewHolder.titleText.setText(item.label);
    }

    @Override
    public int getItemCount() {
        // The count follows whichever list is currently assigned, so a filtered list shows fewer
        // rows.
        return items.size();
    }

    public SingleItemAdapter(List<Item> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    class SingleItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleText;

        public SingleItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text1);
            // The whole row is clickable, not only the text.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Position is read when the click happens, so it matches the currently shown list. A
            // negative position means the row has no adapter position, and the click is ignored.
            int position = getAdapterPosition();
            if (position < 0) return;
            Item item = items.get(position);
            // Exceptions thrown by the listener are caught, and their stack traces are printed
            // instead of propagating out of the click.
            try {
                listener.onItemClick(position, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
