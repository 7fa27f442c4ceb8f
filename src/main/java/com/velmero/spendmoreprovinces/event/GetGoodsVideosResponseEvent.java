/*
 * Holds a GoodsVideoListResponse and a tag string together with the success flag that the
 * constructors pass up to BaseEvent.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.video.GoodsVideoListResponse;

/**
 * 获取商品视频回调
 */
public class GetGoodsVideosResponseEvent extends BaseEvent {

    private GoodsVideoListResponse response;

    private String tag;

    /**
     * Leaves response null; only the three-argument constructor fills it.
     */
    public GetGoodsVideosResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetGoodsVideosResponseEvent(boolean isSuccess, GoodsVideoListResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    public GoodsVideoListResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}
