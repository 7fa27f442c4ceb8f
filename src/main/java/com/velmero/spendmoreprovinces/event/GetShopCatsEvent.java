/*
 * Holds a success flag, a tag and a list of category responses, with no setters. The list is set
 * only by the three-argument constructor.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.SuperCatsResponse;

import java.util.List;

public class GetShopCatsEvent extends BaseEvent {

    private String tag;

    private List<SuperCatsResponse> response;

    /**
     * Failure form: getResponse returns null for events built here.
     */
    public GetShopCatsEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetShopCatsEvent(boolean success, List<SuperCatsResponse> response, String tag) {
        super(success);
        this.tag = tag;
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public List<SuperCatsResponse> getResponse() {
        return response;
    }
}
