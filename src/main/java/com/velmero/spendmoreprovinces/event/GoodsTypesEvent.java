/*
 * Carries a success flag, which is passed to BaseEvent, plus a tag string and a GoodsTypes result.
 * Only the three-argument constructor sets goodsTypes; the two-argument form leaves it null.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.video.GoodsTypes;

public class GoodsTypesEvent extends BaseEvent {
    private GoodsTypes goodsTypes;
    private String tag;

    public GoodsTypesEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GoodsTypesEvent(boolean success, GoodsTypes goodsTypes, String tag) {
        super(success);
        this.tag = tag;
        this.goodsTypes = goodsTypes;
    }

    public String getTag() {
        return tag;
    }

    public GoodsTypes getGoodsTypes() {
        return goodsTypes;
    }
}
