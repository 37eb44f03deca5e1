/*
 * Filters a MultiSelectDialog's items as the search text changes. It keeps each non-null item
 * whose lower-cased, trimmed label contains the lower-cased, trimmed query, and hands the result
 * to the CheckboxAdapter.
 */
package app.ui.picker;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;

public class SearchTextWatcher implements TextWatcher {
    public final MultiSelectDialog dialog;
    public final EditText searchInput;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An ArrayList is needed because CheckboxAdapter.items is declared as one.
        ArrayList<Item> filteredList = new ArrayList<>();
        for (int i = 0; i < dialog.items.size(); i++) {
            if (dialog.items.get(i) != null) {
                Item filteredItm = dialog.items.get(i);
                if (filteredItm.label.toLowerCase().trim()
                        .contains(searchInput.getText().toString().toLowerCase().trim())
                ) {
                    filteredList.add(filteredItm);
                }

            }
        }

        // Ticks are stored on the Item objects and in selectedItems, not in this list, so an item
        // ticked before filtering shows as ticked again when it reappears.
        dialog.adapter.items = filteredList;
        dialog.adapter.notifyDataSetChanged();

    }


    public SearchTextWatcher(MultiSelectDialog dialog, EditText searchInput) {
        this.dialog = dialog;
        this.searchInput = searchInput;
    }

}
