/*
 * Pairs a success flag with a tag and an optional AliyunOSSResponse. The three-argument
 * constructor takes the tag before the response, the reverse of several sibling events.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.AliyunOSSResponse;

public class AliyunOSSResponseEvent extends BaseEvent {

    private String tag;
    private AliyunOSSResponse response;

    /**
     * No response is set here, so getResponse returns null.
     */
    public AliyunOSSResponseEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public AliyunOSSResponseEvent(boolean success, String tag,AliyunOSSResponse response) {
        super(success);
        this.tag = tag;
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public AliyunOSSResponse getResponse() {
        return response;
    }
}
