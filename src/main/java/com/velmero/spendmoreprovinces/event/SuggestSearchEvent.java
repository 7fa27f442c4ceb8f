/*
 * Event carrying a success flag, which goes to BaseEvent, a tag string kept as passed, and
 * optionally a SuggestSearch result; the constructor chosen decides whether it is present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.search.SuggestSearch;

/**
 * 搜索建议
 */
public class SuggestSearchEvent extends BaseEvent {

    private SuggestSearch response;

    private String tag;


    public SuggestSearchEvent(boolean isSuccess, SuggestSearch response, String tag) {
        super(isSuccess);

        this.response = response;
        this.tag = tag;
    }

    /**
     * The response field stays null here, so getResponse returns null.
     */
    public SuggestSearchEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }


    public SuggestSearch getResponse() {
        return response;
    }

}
