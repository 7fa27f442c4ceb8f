/*
 * Carries a success flag, which goes to BaseEvent, a tag string, and optionally an android Uri;
 * the constructor chosen decides whether the Uri is present.
 */
package com.velmero.spendmoreprovinces.event;

import android.net.Uri;

/**
 * 保存图片
 */
public class SaveImageEvent extends BaseEvent {

    private String tag;

    private Uri uri;


    public SaveImageEvent(boolean isSuccess, String tag, Uri uri) {
        super(isSuccess);

        this.tag = tag;
        this.uri = uri;
    }

    /**
     * The uri field stays null here, so getUri returns null.
     */
    public SaveImageEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }


    public Uri getUri() {
        return uri;
    }
}
