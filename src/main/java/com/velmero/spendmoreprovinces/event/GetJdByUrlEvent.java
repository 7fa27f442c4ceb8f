/*
 * Holds a JdSearchGoodsResponse and a tag string together with the success flag forwarded to
 * BaseEvent, and exposes both through plain getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;

/** 获取根据商品url得到的商品信息
 */
public class GetJdByUrlEvent extends BaseEvent {

    private JdSearchGoodsResponse response;

    private String tag;

    public GetJdByUrlEvent(boolean isSuccess, JdSearchGoodsResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    /**
     * Builds the event without a response, so getResponse() yields null and only the flag and the
     * tag carry information.
     */
    public GetJdByUrlEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public JdSearchGoodsResponse getResponse() {
        return response;
    }
}
