/*
 * Callback receiving the confirmed multi-select result, or null when the dialog had no adapter.
 */
package app.ui.picker;

import java.util.ArrayList;

public interface SelectionListener {
    void onSelected(ArrayList<Item> items);
}
