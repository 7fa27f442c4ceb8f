/*
 * Holds a success flag for BaseEvent, a tag and an optional GetCategoryResponse, each returned by
 * its getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.GetCategoryResponse;

public class GetCategoryEvent extends BaseEvent {

    private GetCategoryResponse response;
    private String tag;

    /**
     * This constructor skips the response, so getResponse returns null for events built through
     * it.
     */
    public GetCategoryEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetCategoryEvent(boolean success, GetCategoryResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public GetCategoryResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}
