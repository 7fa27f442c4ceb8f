/*
 * Carries a success flag, which goes to BaseEvent, plus an image URL and a type string, both
 * stored as passed and exposed through getters.
 */
package com.velmero.spendmoreprovinces.event;

public class ShareImageUnChecked extends BaseEvent {

    private String imageUrl;

    private String type;

    public ShareImageUnChecked(boolean isSuccess, String imageUrl, String type) {
        super(isSuccess);
        this.imageUrl = imageUrl;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
