// Stand-in for PRDownloader 0.6.x (com.downloader): written from this app's callers.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
