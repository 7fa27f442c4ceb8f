/*
 * Carries a success flag for BaseEvent, a tag string and a HomeMiddleResponse that only the
 * three-argument constructor fills in.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.HomeMiddleResponse;

public class HomeMiddleResponseEvent extends BaseEvent {
    private HomeMiddleResponse response;
    private String tag;


    public HomeMiddleResponseEvent(boolean success, HomeMiddleResponse response,String tag) {
        super(success);
        this.response = response;
        this.tag=tag;

    }

    /**
     * Leaves response null, so subscribers must check getResponse before using it.
     */
    public HomeMiddleResponseEvent(boolean success,String tag) {
        super(success);
       this.tag=tag;

    }

    public String getTag() {
        return tag;
    }

    public HomeMiddleResponse getResponse() {
        return response;
    }

}
