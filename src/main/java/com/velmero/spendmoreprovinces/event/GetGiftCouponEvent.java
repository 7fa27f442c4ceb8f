/*
 * Carries a GiftCoupon and a tag string next to the success flag given to BaseEvent; the
 * constructors are the only code that writes either field.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.GiftCoupon;

/** 获取作品礼包
 */
public class GetGiftCouponEvent extends BaseEvent {

    private GiftCoupon response;

    private String tag;

    public GetGiftCouponEvent(boolean isSuccess, GiftCoupon response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Without a coupon argument, the response field keeps its default null.
     */
    public GetGiftCouponEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GiftCoupon getResponse() {
        return response;
    }
}
