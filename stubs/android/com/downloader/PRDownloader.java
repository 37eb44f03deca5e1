/*
 * Downloads run on one shared single-thread executor, so they proceed one after another, whereas
 * the library itself runs several at once. Each download is written to a ".part" file and renamed
 * when it completes. A non-2xx status gives an Error not marked as a connection error, and any
 * IOException, including a failed rename, gives one that is.
 */
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the PRDownloader file-download library, which no registry here serves. It
 * downloads a URL into a file over HTTP on a background thread and reports start, progress,
 * completion and errors on the main thread.
 */
public final class PRDownloader {
    private static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static DownloadRequest download(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, dirPath, fileName);
    }

    public interface OnStartOrResumeListener {
        void onStartOrResume();
    }

    public interface OnPauseListener {
        void onPause();
    }

    public interface OnProgressListener {
        void onProgress(Progress progress);
    }

    public static final class DownloadRequest {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private final Handler mainThread = new Handler(Looper.getMainLooper());
        private OnStartOrResumeListener startListener;
        private OnProgressListener progressListener;

        DownloadRequest(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
            this.startListener = listener;
            return this;
        }

        /** Downloads here cannot be paused, so this listener is never called. */
        public DownloadRequest setOnPauseListener(OnPauseListener listener) {
            return this;
        }

        public DownloadRequest setOnProgressListener(OnProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        /** Queues the download; the listener hears of its end. Returns the download's id. */
        public int start(OnDownloadListener listener) {
            if (this.startListener != null) {
                this.startListener.onStartOrResume();
            }
            EXECUTOR.execute(() -> run(listener));
            return (this.url + File.separator + this.dirPath + File.separator + this.fileName).hashCode();
        }

        private void run(OnDownloadListener listener) {
            File target = new File(this.dirPath, this.fileName);
            File partial = new File(this.dirPath, this.fileName + ".part");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
                connection.setReadTimeout(config.readTimeout);
                connection.setConnectTimeout(config.connectTimeout);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    connection.disconnect();
                    this.mainThread.post(() -> listener.onError(new Error(false)));
                    return;
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        Progress progress = new Progress(done, total);
                        if (this.progressListener != null) {
                            this.mainThread.post(() -> this.progressListener.onProgress(progress));
                        }
                    }
                }
                if (!partial.renameTo(target)) {
                    throw new IOException("cannot move the download to " + target);
                }
                this.mainThread.post(listener::onDownloadComplete);
            } catch (IOException e) {
                partial.delete();
                this.mainThread.post(() -> listener.onError(new Error(true)));
            }
        }
    }
}
