/*
 * Bundles a GetMerchantIncomeResponse and a tag string with the success flag forwarded to
 * BaseEvent; only the constructors set the fields.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.myshop.GetMerchantIncomeResponse;

/** 获取商家收入
 */
public class GetMerchantIncomeResponseEvent extends BaseEvent {

    private GetMerchantIncomeResponse response;

    private String tag;

    public GetMerchantIncomeResponseEvent(boolean isSuccess, GetMerchantIncomeResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    /**
     * This tag-only constructor leaves the response null, so readers must null-check
     * getResponse().
     */
    public GetMerchantIncomeResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetMerchantIncomeResponse getResponse() {
        return response;
    }
}
