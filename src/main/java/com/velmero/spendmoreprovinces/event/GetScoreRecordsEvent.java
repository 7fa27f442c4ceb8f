/*
 * Holds a success flag, a tag and a score records response, with no setters. The two-argument
 * constructor leaves the response null, so check success before reading getResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.MyScoreRecordsResponse;

public class GetScoreRecordsEvent extends BaseEvent {
    private MyScoreRecordsResponse response;
    private String tag;

    /**
     * Failure form: only the flag and tag are stored.
     */
    public GetScoreRecordsEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetScoreRecordsEvent(boolean success, MyScoreRecordsResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public MyScoreRecordsResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}
