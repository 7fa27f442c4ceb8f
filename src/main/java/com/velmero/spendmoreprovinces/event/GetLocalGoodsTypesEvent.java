/*
 * Carries a GoodsTypes object and a tag string with the success flag forwarded to BaseEvent.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.GoodsTypes;

/** 获取本地服务分类
 */
public class GetLocalGoodsTypesEvent extends BaseEvent {

    private String tag;

    private GoodsTypes goodsTypes;

    public GetLocalGoodsTypesEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    /**
     * The argument order here is tag then goodsTypes, the reverse of the response-then-tag order
     * in the sibling events; the two-argument form leaves goodsTypes null.
     */
    public GetLocalGoodsTypesEvent(boolean isSuccess, String tag, GoodsTypes goodsTypes) {
        super(isSuccess);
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
