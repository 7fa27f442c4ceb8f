// Stand-in for PRDownloader 0.6.x (com.downloader): written from this app's callers.
package com.downloader;

/** What a failed download reports; the app's callers read nothing from it. */
public class Error {
}
