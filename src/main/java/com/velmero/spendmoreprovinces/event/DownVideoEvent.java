/*
 * Reports a success flag through BaseEvent, plus a tag and, optionally, an Android Uri.
 */
package com.velmero.spendmoreprovinces.event;

import android.net.Uri;

public class DownVideoEvent extends BaseEvent {

    private String tag;
    private Uri uri;

    /**
     * Nothing is given for uri here, so the field stays null and getUri returns null for events
     * built this way.
     */
    public DownVideoEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public DownVideoEvent(boolean success, String tag, Uri uri) {
        super(success);
        this.tag = tag;
        this.uri = uri;
    }

    public String getTag() {
        return tag;
    }

    public Uri getUri() {
        return uri;
    }
}
