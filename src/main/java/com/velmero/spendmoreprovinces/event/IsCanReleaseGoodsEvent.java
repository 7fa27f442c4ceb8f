/*
 * Carries a success flag for BaseEvent, a tag string and an optional IsCanReleaseGoods result.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.IsCanReleaseGoods;

public class IsCanReleaseGoodsEvent extends BaseEvent {

    private IsCanReleaseGoods data;
    private String tag;

    public IsCanReleaseGoodsEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    /**
     * The tag comes before data here, which is the reverse of most sibling events, where the
     * payload precedes the tag.
     */
    public IsCanReleaseGoodsEvent(boolean success, String tag, IsCanReleaseGoods data) {
        super(success);
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public IsCanReleaseGoods getData() {
        return data;
    }
}
