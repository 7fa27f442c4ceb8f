/*
 * Holds a success flag, a tag and either a shop URL response or an int code. Each constructor sets
 * one of the two and leaves the other at its default.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.tb.GetTbShopUrl;

public class GetTbShopResponseEvent extends BaseEvent {
    private GetTbShopUrl response;
    private String tag;
    private int code;

    /**
     * Success form: code stays 0.
     */
    public GetTbShopResponseEvent(boolean success, GetTbShopUrl response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }


    /**
     * Failure form: response stays null and getCode returns the given code.
     */
    public GetTbShopResponseEvent(boolean success,int code, String tag) {
        super(success);
        this.tag = tag;
        this.code = code;
    }

    public String getTag() {
        return tag;
    }

    public GetTbShopUrl getResponse() {
        return response;
    }

    public int getCode() {
        return code;
    }
}
