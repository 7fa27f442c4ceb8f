/*
 * Pairs a GetJdToPromote result with a tag string and the success flag forwarded to BaseEvent; the
 * constructors are the only place the fields are written.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.jd.GetJdToPromote;

/**
 * 获取推广链接
 */
public class GetJdToPromoteEvent extends BaseEvent {

    private String tag;

    private GetJdToPromote response;

    /**
     * There is no result argument, so getResponse() returns null.
     */
    public GetJdToPromoteEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetJdToPromoteEvent(boolean isSuccess, GetJdToPromote response, String tag) {
        super(isSuccess);
        this.tag = tag;
        this.response = response;
    }


    public String getTag() {
        return tag;
    }

    public GetJdToPromote getResponse() {
        return response;
    }
}
