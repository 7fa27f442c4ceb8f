/*
 * Event carrying a success flag, which goes to BaseEvent, a tag string kept as passed, and
 * optionally a TbClassificationResponse, read through getTbClassificationResponse; the constructor
 * chosen decides whether it is present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;

public class TbClassificationEvent extends BaseEvent {

    private TbClassificationResponse tbClassificationResponse;

    private String tag;


    /**
     * The tbClassificationResponse field stays null here, so its getter returns null for this
     * form.
     */
    public TbClassificationEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public TbClassificationEvent(boolean isSuccess, TbClassificationResponse tbClassificationResponse, String tag) {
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
