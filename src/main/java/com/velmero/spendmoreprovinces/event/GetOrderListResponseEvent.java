/*
 * Pairs a GetOrderListResponse with a tag string and the success flag forwarded to BaseEvent; only
 * the constructors write the fields.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.order.GetOrderListResponse;

/** 获取淘宝订单回调
 */
public class GetOrderListResponseEvent extends BaseEvent {

    private GetOrderListResponse response;

    private String tag;

    public GetOrderListResponseEvent(boolean isSuccess, GetOrderListResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    /**
     * The tag-only form leaves response null, so getResponse() returns null.
     */
    public GetOrderListResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetOrderListResponse getResponse() {
        return response;
    }
}
