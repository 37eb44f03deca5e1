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
 * Each Item.selected flag and selectedItems are updated together. selectedItems can hold the same
 * item more than once, because both the checkbox listener and row clicks add to it.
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
        // and reads from items, which the search watcher may replace.
        viewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int adapterPos = viewHolder.getAdapterPosition();
            Item item1 = items.get(adapterPos);
            if (isChecked) {
                selectedItems.add(item1);
                item1.selected = true;
            } else {
                selectedItems.remove(item1);
                item1.selected = false;
            }
        });

        // The listener is already attached here, so restoring a recycled row's box to a different
        // state fires it and adds or removes the item again.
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
