package com.downloader;

/**
 * Stand-in for the download library's listener (the PRDownloader library is not served by any
 * registry here): hears the end of a file download, onDownloadComplete when the file is saved,
 * onError when it failed.
 */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
