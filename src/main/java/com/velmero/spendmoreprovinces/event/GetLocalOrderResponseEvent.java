/*
 * Bundles a ReleaseManagementSaleResponse and a tag string with the success flag given to
 * BaseEvent; the fields are written once in the constructors and exposed only through getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.ReleaseManagementSaleResponse;

/**
 * 获取本地商品订单列表
 */
public class GetLocalOrderResponseEvent extends BaseEvent {

    private ReleaseManagementSaleResponse response;

    private String tag;

    public GetLocalOrderResponseEvent(boolean isSuccess, ReleaseManagementSaleResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    /**
     * In this tag-only form getResponse() returns null afterwards, so callers must check it before
     * use.
     */
    public GetLocalOrderResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public ReleaseManagementSaleResponse getResponse() {
        return response;
    }
}
