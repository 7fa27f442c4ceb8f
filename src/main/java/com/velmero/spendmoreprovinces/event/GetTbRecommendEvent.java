/*
 * Holds a success flag, a tag and a list of product models, with no setters. The two-argument
 * constructor leaves the list null, so check success before reading getResponse.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;

import java.util.List;

public class GetTbRecommendEvent extends BaseEvent {

    private List<PddProductModel> response;
    private String tag;

    /**
     * The list keeps its default null with this form.
     */
    public GetTbRecommendEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetTbRecommendEvent(boolean success, List<PddProductModel> response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    public List<PddProductModel> getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}
