/*
 * Callback receiving a tapped row's position in the shown list and the item it shows.
 */
package app.ui.picker;

public interface ItemClickListener {
    void onItemClick(int pos, Item item);
}
