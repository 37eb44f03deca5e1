/*
 * Holds one pickable entry: a display label, an optional detail, a number used to drop duplicate
 * picks, and a selection flag.
 */
package app.ui.picker;

public class Item {
    public Integer number;
    public String label;
    public String detail;
    public boolean selected = false;

    public Item(String label, String detail, Integer number) {
        this.label = label;
        this.detail = detail;
        this.number = number;
    }

    public Item(String label, Integer number) {
        this.number = number;
        this.label = label;
    }
}
