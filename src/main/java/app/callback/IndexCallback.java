/*
 * Single-method callback that hands its implementer an int position.
 */
package app.callback;

public interface IndexCallback {
    void onIndexSelected(int position);
}
