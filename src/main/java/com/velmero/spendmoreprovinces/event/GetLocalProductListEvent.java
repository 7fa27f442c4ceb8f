/*
 * Holds a GetLocalProductResponse plus a tag string beside the success flag passed to BaseEvent;
 * GetLocalSearchEvent carries the same response type with the same layout.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;

/** 获取上架商品列表
 */
public class GetLocalProductListEvent extends BaseEvent {

    private GetLocalProductResponse response;

    private String tag;

    /**
     * response stays null for events built here.
     */
    public GetLocalProductListEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetLocalProductListEvent(boolean isSuccess, GetLocalProductResponse response, String tag) {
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
