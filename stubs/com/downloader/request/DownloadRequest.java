// Stand-in for PRDownloader 0.6.x (com.downloader): written from this app's callers.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int STATE_RUNNING = 0;
    private static final int STATE_PAUSED = 1;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private int downloadId;
    private volatile int state = STATE_RUNNING;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public static DownloadRequest find(int downloadId) {
        return RUNNING.get(downloadId);
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        this.onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        // the app never cancels a download, so this listener is never called
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        // Ids count up from 1 with each start call here, whereas PRDownloader derives the id from
        // the URL, directory and file name.
        downloadId = NEXT_ID.getAndIncrement();
        RUNNING.put(downloadId, this);
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        }, "PRDownloader-" + downloadId);
        worker.start();
        return downloadId;
    }

    public void pause() {
        state = STATE_PAUSED;
    }

    private void execute() {
        post(new Runnable() {
            @Override
            public void run() {
                if (onStartOrResumeListener != null) {
                    onStartOrResumeListener.onStartOrResume();
                }
            }
        });
        PRDownloaderConfig config = PRDownloader.getConfig();
        File dir = new File(dirPath);
        File temp = new File(dir, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getReadTimeout());
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                finishWithError(new Error());
                return;
            }
            long total = -1;
            String length = connection.getHeaderField("Content-Length");
            if (length != null) {
                try {
                    total = Long.parseLong(length.trim());
                } catch (NumberFormatException ignored) {
                }
            }
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            long current = 0;
            long lastReport = 0;
            InputStream in = connection.getInputStream();
            // The temp file is rewritten from its start and no Range header is sent, so a paused
            // download here starts over from byte 0, whereas PRDownloader resumes from the bytes
            // already in the temp file.
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while (state == STATE_RUNNING && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 100) {
                        lastReport = now;
                        postProgress(current, total);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (state == STATE_PAUSED) {
                RUNNING.remove(downloadId);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (onPauseListener != null) {
                            onPauseListener.onPause();
                        }
                    }
                });
                return;
            }
            postProgress(current, total < 0 ? current : total);
            File target = new File(dir, fileName);
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
            RUNNING.remove(downloadId);
            post(new Runnable() {
                @Override
                public void run() {
                    if (onDownloadListener != null) {
                        onDownloadListener.onDownloadComplete();
                    }
                }
            });
        } catch (IOException | RuntimeException e) {
            temp.delete();
            finishWithError(new Error());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void finishWithError(final Error error) {
        RUNNING.remove(downloadId);
        post(new Runnable() {
            @Override
            public void run() {
                if (onDownloadListener != null) {
                    onDownloadListener.onError(error);
                }
            }
        });
    }

    private void postProgress(long currentBytes, long totalBytes) {
        final Progress progress = new Progress(currentBytes, totalBytes);
        post(new Runnable() {
            @Override
            public void run() {
                if (onProgressListener != null) {
                    onProgressListener.onProgress(progress);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
