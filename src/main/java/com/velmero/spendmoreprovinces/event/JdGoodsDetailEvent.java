/*
 * Carries a success flag for BaseEvent, a tag string, and either an int error code or a
 * JdGoodsDetailResponse. Each constructor sets at most one of the two.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.jd.JdGoodsDetailResponse;

public class JdGoodsDetailEvent extends BaseEvent {
    private String tag;
    private int errorCode;
    private JdGoodsDetailResponse response;


    /**
     * Only this constructor sets errorCode. The others leave it at the int default 0, so 0 cannot
     * be told apart from an error code that was never set.
     */
    public JdGoodsDetailEvent(boolean success, int errorCode, String tag) {
        super(success);
        this.errorCode = errorCode;
        this.tag = tag;
    }

    public JdGoodsDetailEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public JdGoodsDetailEvent(boolean success, JdGoodsDetailResponse response, String tag) {
        super(success);
        this.tag = tag;
        this.response = response;
    }


    public String getTag() {
        return tag;
    }

    public JdGoodsDetailResponse getResponse() {
        return response;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
