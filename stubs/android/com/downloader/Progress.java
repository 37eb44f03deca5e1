package com.downloader;

/**
 * Stand-in for the download library's progress report (the PRDownloader library is not served by
 * any registry here): bytes received so far and the whole length (-1 when the server does not
 * say).
 */
public final class Progress {
    public final long currentBytes;
    public final long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
