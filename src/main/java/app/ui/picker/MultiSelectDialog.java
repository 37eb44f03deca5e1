/*
 * Holds the state of a multi-select picker: the full item list, a CheckboxAdapter that tracks
 * ticks, and a SelectionListener for the result. Confirming removes picks with repeated numbers,
 * hands the list over and closes the dialog; cancelling only closes it.
 */
package app.ui.picker;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public class MultiSelectDialog {
    public ArrayList<Item> items;
    public Activity activity;
    public String title;
    public String hint;
    public CheckboxAdapter adapter;
    public SelectionListener selectionListener;
    public AlertDialog dialog;

    public MultiSelectDialog(Activity activity, ArrayList<Item> items, String title, String hint) {
        this.items = items;
        this.activity = activity;
        this.title = title;
        this.hint = hint;
    }

    public void onCancelClick(View v) {
        dialog.dismiss();
    }

    public void onConfirmClick(View v) {
        ArrayList<Item> all = null;
        if (adapter != null) {
            // Drop later selections that share a number with an earlier one
            int i = 0;
            while (i < adapter.selectedItems.size()) {
                for (int j = i + 1; j < adapter.selectedItems.size(); j++) {
                    Item item = adapter.selectedItems.get(i);
                    Item value = adapter.selectedItems.get(j);
                    // j steps back after a removal because the next element has moved into slot j;
                    // for numbers [1,1,1], i stays 0 and the list shrinks to [1].
                    if ((item.number).equals(value.number)) {
                        adapter.selectedItems.remove(j);
                        j--;
                    }
                }
                i++;
            }
            // all is the adapter's own selectedItems list, now without repeated numbers.
            all = adapter.selectedItems;
        }
        // If no adapter was set, the listener receives null rather than an empty list.
        selectionListener.onSelected(all);
        dialog.dismiss();
    }
}
