/*
 * Bundles a GetOrderListResponse.DataBean item with a type string and an mTag string, all set once
 * by the constructor. It does not extend BaseEvent.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.order.GetOrderListResponse;

public class OrderGoods {
    private GetOrderListResponse.DataBean item;
    private String type;
    private String mTag;

    /**
     * Takes mTag first and the item last. Both leading arguments are Strings, so swapping them
     * compiles silently.
     */
    public OrderGoods(String mTag, String type, GetOrderListResponse.DataBean item) {
        this.mTag = mTag;
        this.item = item;
        this.type = type;
    }

    public GetOrderListResponse.DataBean getItem() {
        return item;
    }

    public String getType() {
        return type;
    }

    public String getmTag() {
        return mTag;
    }
}
