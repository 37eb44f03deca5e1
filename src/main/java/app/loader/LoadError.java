package app.loader;

/**
 * Why a download failed: the connection itself, or a server that answered with an error status.
 */
public final class LoadError {
    private final boolean connectionError;

    public LoadError(boolean connectionError) {
        this.connectionError = connectionError;
    }

    public boolean isConnectionError() {
        return this.connectionError;
    }
}
