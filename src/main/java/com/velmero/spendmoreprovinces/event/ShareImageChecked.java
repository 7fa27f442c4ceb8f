/*
 * Carries a success flag, which goes to BaseEvent, plus an image URL and a type string, both
 * stored exactly as passed and exposed through getters.
 */
package com.velmero.spendmoreprovinces.event;

public class ShareImageChecked extends BaseEvent {

    private String imageUrl;

    private String type;

    private boolean first_one_checked;

    public ShareImageChecked(boolean isSuccess, String imageUrl, String type) {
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
