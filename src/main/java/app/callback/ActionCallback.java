/*
 * One no-argument method, onComplete, that signals a finished action.
 */
package app.callback;

public interface ActionCallback {
    void onComplete();
}
