/*
 * Holds a TbClassificationResponse and a tag string beside the success flag handed to BaseEvent;
 * GetPddClassificationEvent carries the same response type with the same layout.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;

public class GetHairTypesEvent extends BaseEvent {

    private TbClassificationResponse tbClassificationResponse;

    private String tag;

    /**
     * With this tag-only constructor, tbClassificationResponse stays null and
     * getTbClassificationResponse() returns null.
     */
    public GetHairTypesEvent(boolean isSuccess,String tag) {
        super(isSuccess);
        this.tag=tag;
    }

    public GetHairTypesEvent(boolean isSuccess, TbClassificationResponse tbClassificationResponse,String tag) {
        super(isSuccess);
        this.tbClassificationResponse = tbClassificationResponse;
        this.tag=tag;
    }

    public String getTag() {
        return tag;
    }

    public TbClassificationResponse getTbClassificationResponse() {
        return tbClassificationResponse;
    }
}
