/*
 * Passes a success flag to BaseEvent and keeps a BannerUserListInfo response with a tag, each
 * returned as given by its getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.BannerUserListInfo;

public class BannerUserListInfoEvent extends BaseEvent {

    private BannerUserListInfo response;
    private String tag;

    public BannerUserListInfoEvent(boolean success, BannerUserListInfo response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The response stays null with this constructor, so getResponse returns null.
     */
    public BannerUserListInfoEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public BannerUserListInfo getResponse() {
        return response;
    }
}
