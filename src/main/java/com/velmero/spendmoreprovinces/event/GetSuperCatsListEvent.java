/*
 * Holds a success flag, a tag and a list of category list responses, with no setters. The
 * two-argument constructor leaves the list null, so a receiver should check success before reading
 * getResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.SuperCatsListResponse;

import java.util.List;

public class GetSuperCatsListEvent extends BaseEvent {
    private String tag;
    private List<SuperCatsListResponse> response;

    /**
     * Failure form: only the success flag and tag are stored.
     */
    public GetSuperCatsListEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetSuperCatsListEvent(boolean success, List<SuperCatsListResponse> response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public List<SuperCatsListResponse> getResponse() {
        return response;
    }
}
