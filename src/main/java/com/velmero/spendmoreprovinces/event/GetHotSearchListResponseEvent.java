/*
 * Bundles a HotSearchListResponse and a tag string with the success flag passed to BaseEvent; the
 * values are set once in the constructors and only read afterwards.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.search.HotSearchListResponse;

/**
 * 获取热门搜索列表
 */
public class GetHotSearchListResponseEvent extends BaseEvent {

    private String tag;

    private HotSearchListResponse response;

    /**
     * Response is left null here, so getResponse() then returns null.
     */
    public GetHotSearchListResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetHotSearchListResponseEvent(boolean isSuccess, HotSearchListResponse response, String tag) {
        super(isSuccess);
        this.tag = tag;
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public HotSearchListResponse getResponse() {
        return response;
    }
}
