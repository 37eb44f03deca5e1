package app.ui.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dsoipkl.R;

import java.util.ArrayList;

/**
 * Each Item.selected flag and selectedItems are updated together, by the checkbox listener or by
 * a row click. selectedItems holds each item once.
 */
public class CheckboxAdapter extends RecyclerView.Adapter {
    public ArrayList<Item> selectedItems = new ArrayList<>();
    public ArrayList<Item> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_checkbox, parent, false);
        return new CheckboxViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CheckboxViewHolder viewHolder = (CheckboxViewHolder) holder;
        Item item = items.get(position);
        viewHolder.nameText.setText(item.label);
        // The listener looks up the row's current adapter position instead of the bound position,
        // and reads from items, which the search watcher may replace. A negative position means
        // the row has no adapter position yet, and the toggle is ignored.
        viewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int adapterPos = viewHolder.getAdapterPosition();
            if (adapterPos < 0) return;
            Item toggledItem = items.get(adapterPos);
            if (isChecked) {
                if (!selectedItems.contains(toggledItem)) selectedItems.add(toggledItem);
                toggledItem.selected = true;
            } else {
                selectedItems.remove(toggledItem);
                toggledItem.selected = false;
            }
        });

        // The listener is already attached here, so restoring a box to a different state fires
        // it: an item chosen earlier joins selectedItems once, and one already in it is not added
        // again.
        viewHolder.checkBox.setChecked(item.selected);



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public CheckboxAdapter(ArrayList<Item> items) {
        this.items = items;
    }

    public class CheckboxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public CheckBox checkBox;

        public CheckboxViewHolder(final View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.lottery_name);
            this.checkBox = itemView.findViewById(R.id.checkboxLottery);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A negative position means the row has no adapter position, and the click is ignored.
            if (position >= 0) {
                Item clickedItem = items.get(position);
                if (checkBox.isChecked()) {
                    clickedItem.selected = false;
                    selectedItems.remove(clickedItem);
                } else {
                    clickedItem.selected = true;
                    selectedItems.add(clickedItem);
                }
                // Rebinding makes each checkbox show the flag that was just toggled.
                notifyDataSetChanged();
            }
        }
    }
}
