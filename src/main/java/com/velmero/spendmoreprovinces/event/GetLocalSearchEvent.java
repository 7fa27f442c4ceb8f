/*
 * Pairs a GetLocalProductResponse with a tag string and a success flag forwarded to BaseEvent,
 * matching GetLocalProductListEvent field for field.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;

/**
 * 获取本地商品的搜索
 */
public class GetLocalSearchEvent extends BaseEvent {

    private GetLocalProductResponse response;

    private String tag;

    /**
     * Leaves response null; only the three-argument constructor stores one.
     */
    public GetLocalSearchEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetLocalSearchEvent(boolean isSuccess, GetLocalProductResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    public GetLocalProductResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}
