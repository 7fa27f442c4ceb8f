/*
 * Carries a TbClassificationResponse and a tag string with the success flag given to BaseEvent,
 * using the same response type and layout as GetHairTypesEvent.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;

public class GetPddClassificationEvent extends BaseEvent {
    private TbClassificationResponse tbClassificationResponse;

    private String tag;

    /**
     * With this tag-only constructor, tbClassificationResponse stays null and its getter returns
     * null.
     */
    public GetPddClassificationEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetPddClassificationEvent(boolean isSuccess, TbClassificationResponse tbClassificationResponse, String tag) {
        super(isSuccess);
        this.tbClassificationResponse = tbClassificationResponse;
        this.tag = tag;
    }

    public TbClassificationResponse getTbClassificationResponse() {
        return tbClassificationResponse;
    }

    public String getTag() {
        return tag;
    }

}
