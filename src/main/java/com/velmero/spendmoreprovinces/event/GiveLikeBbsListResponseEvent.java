/*
 * Holds a success flag, a tag and a like-list response, with no setters. The two-argument
 * constructor leaves the response null, so check success before reading getResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.bbs.GiveLikeBbsListResponse;

public class GiveLikeBbsListResponseEvent extends BaseEvent {
    private GiveLikeBbsListResponse response;
    private String tag;


    public GiveLikeBbsListResponseEvent(boolean success, GiveLikeBbsListResponse response,String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Failure form: the response keeps its default null.
     */
    public GiveLikeBbsListResponseEvent(boolean success,String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag(){
        return tag;
    }

    public GiveLikeBbsListResponse getResponse(){
        return response;
    }
}
