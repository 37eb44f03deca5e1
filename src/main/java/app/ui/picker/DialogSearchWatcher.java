/*
 * Filters a SearchDialog's items as the user types and swaps the matches into the dialog's
 * adapter, which then redraws its rows.
 */
package app.ui.picker;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class DialogSearchWatcher implements TextWatcher {
    public final SearchDialog dialog;
    public final EditText searchInput;
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A fresh list is built on each edit, so dialog.items stays the full list and clearing the
        // box brings back every non-null item.
        List<Item> filteredList = new ArrayList<>();
        for (int i = 0; i < dialog.items.size(); i++) {
            if (dialog.items.get(i) != null) {
                Item filteredItm = dialog.items.get(i);
                // Both sides are lower-cased and trimmed, so " AB " matches "Cab", and an empty or
                // all-space query matches every label.
                if (filteredItm.label.toLowerCase().trim()
                        .contains(searchInput.getText().toString().toLowerCase().trim())
                ) {
                    filteredList.add(filteredItm);
                }

            }
        }

        // After this swap, positions reported by the adapter's clicks refer to the filtered list,
        // not to dialog.items.
        dialog.adapter.items = filteredList;
        dialog.adapter.notifyDataSetChanged();

    }


    public DialogSearchWatcher(SearchDialog dialog, EditText searchInput) {
        this.dialog = dialog;
        this.searchInput = searchInput;
    }
}
