/*
 * Pairs a success flag for BaseEvent with a tag string and a MyShopResponse. Only the
 * three-argument constructor sets the response.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.myshop.MyShopResponse;

public class MyShopResponseEvent extends BaseEvent {
    private MyShopResponse response;

    private String tag;

    public MyShopResponseEvent(boolean success, MyShopResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Response is left null by this constructor.
     */
    public MyShopResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public MyShopResponse getResponse() {
        return response;
    }

}
