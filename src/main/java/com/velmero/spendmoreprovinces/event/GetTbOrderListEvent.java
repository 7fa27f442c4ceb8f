/*
 * Holds a success flag, a tag, two ints code and type, and an optional order list response, with
 * no setters. Both constructors take code before type, and a swapped pair of int arguments still
 * compiles.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;

public class GetTbOrderListEvent extends BaseEvent {
    private GetPddOrderListResponse response;
    private String tag;
    private int type;
    private int code;

    /**
     * Failure form: the response stays null while tag, code and type are still kept.
     */
    public GetTbOrderListEvent(boolean success, String tag, int code ,int type) {
        super(success);
        this.tag = tag;
        this.type = type;
        this.code =code;
    }

    /**
     * Success form: the response is set along with the same tag, code and type.
     */
    public GetTbOrderListEvent(boolean success, GetPddOrderListResponse response, String tag, int code ,int type) {
        super(success);
        this.response = response;
        this.tag = tag;
        this.type = type;
        this.code = code;
    }

    public GetPddOrderListResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }


    public int getCode() {
        return code;
    }
}
