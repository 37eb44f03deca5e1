package com.downloader;

/**
 * Stand-in for the download library's error (the PRDownloader library is not served by any
 * registry here): why a download failed, the connection itself or a server that answered with an
 * error status.
 */
public final class Error {
    private final boolean connectionError;

    public Error(boolean connectionError) {
        this.connectionError = connectionError;
    }

    public boolean isConnectionError() {
        return this.connectionError;
    }
}
