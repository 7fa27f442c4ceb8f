/*
 * Carries a success flag for BaseEvent, a tag string and a list of JdSearchGoodsResponse items.
 * The two-argument constructor leaves the list null.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;

import java.util.List;

public class JdSearchGoodsEvent extends BaseEvent {
    private List<JdSearchGoodsResponse> responses;
    private String tag;

    public JdSearchGoodsEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getResponses.
     */
    public JdSearchGoodsEvent(boolean success, List<JdSearchGoodsResponse> responses, String tag) {
        super(success);
        this.tag = tag;
        this.responses = responses;
    }

    public String getTag() {
        return tag;
    }

    public List<JdSearchGoodsResponse> getResponses() {
        return responses;
    }
}
