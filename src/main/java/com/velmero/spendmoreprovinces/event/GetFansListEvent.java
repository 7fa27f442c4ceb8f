/*
 * Wraps a GetFansListResponse and a tag string alongside a success flag passed to BaseEvent; only
 * the two constructors assign the fields, and nothing in the class changes them afterwards.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.GetFansListResponse;

/** 获取粉丝列表
 */
public class GetFansListEvent extends BaseEvent {

    private GetFansListResponse getFansListResponse;

    private String tag;

    /**
     * Leaves the response field null, so getFansListResponse() yields null for events made this
     * way.
     */
    public GetFansListEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetFansListEvent(boolean isSuccess, GetFansListResponse getFansListResponse, String tag) {
        super(isSuccess);
        this.getFansListResponse = getFansListResponse;
        this.tag = tag;
    }

    public GetFansListResponse getFansListResponse() {
        return getFansListResponse;
    }

    public String getTag() {
        return tag;
    }
}
