/*
 * Reports a WorthbuyingGoodsListResponse result with a success flag. The currentPage argument is
 * stored as the tag, so getTag returns the page value the sender passed in.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.WorthbuyingGoodsListResponse;

public class WorthbuyingGoodsListResponseEvent extends BaseEvent{
    /**
     * Sets only the flag and the page tag, so getResponse returns null for events built this way.
     */
    public WorthbuyingGoodsListResponseEvent(boolean isSuccess,String currentPage){
        super(isSuccess);
        this.tag = currentPage;
    }

    private WorthbuyingGoodsListResponse response;

    private String tag;

    public WorthbuyingGoodsListResponseEvent(boolean isSuccess,  WorthbuyingGoodsListResponse response,String currentPage) {
        super(isSuccess);
        this.tag = currentPage;
        this.response = response;
    }
    public String getTag() {
        return tag;
    }

    public WorthbuyingGoodsListResponse getResponse() {
        return response;
    }
}
