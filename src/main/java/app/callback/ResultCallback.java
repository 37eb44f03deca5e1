/*
 * Two-outcome callback: onError takes a Throwable and onSuccess takes a generic response.
 */
package app.callback;

public interface ResultCallback {
    void onError(final Throwable error);
    <T> void onSuccess(final T response);
}
