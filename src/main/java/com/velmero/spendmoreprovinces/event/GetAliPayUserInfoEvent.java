/*
 * Holds a success flag kept by BaseEvent, a tag and an optional AliPayUserInfo, each exposed
 * through a getter.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.AliPayUserInfo;

public class GetAliPayUserInfoEvent extends BaseEvent {

    private AliPayUserInfo aliPayUserInfo;
    private String tag;

    public GetAliPayUserInfoEvent(boolean success, AliPayUserInfo aliPayUserInfo, String tag) {
        super(success);
        this.aliPayUserInfo = aliPayUserInfo;
        this.tag = tag;
    }

    /**
     * The aliPayUserInfo field is not set here, so getAliPayUserInfo returns null for events built
     * this way.
     */
    public GetAliPayUserInfoEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public AliPayUserInfo getAliPayUserInfo() {
        return aliPayUserInfo;
    }
}
