/*
 * Wraps a success flag for BaseEvent and an optional GoodsWebInfo. After the one-argument
 * constructor, goodsWebInfo stays null, so getGoodsWebInfo returns null.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.GoodsWebInfo;

public class GoodsWebInfoEvent extends BaseEvent {
    private GoodsWebInfo goodsWebInfo;

    public GoodsWebInfoEvent(boolean success, GoodsWebInfo goodsWebInfo) {
        super(success);
        this.goodsWebInfo = goodsWebInfo;
    }

    public GoodsWebInfoEvent(boolean success) {
        super(success);
    }

    public GoodsWebInfo getGoodsWebInfo() {
        return goodsWebInfo;
    }
}
