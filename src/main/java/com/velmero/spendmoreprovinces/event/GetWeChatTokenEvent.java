/*
 * Holds a success flag, a tag and a WeChat token login result, with no setters. The two-argument
 * constructor leaves the result null, so check success before reading getWeChatTokenLogin.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.WeChatTokenLogin;

public class GetWeChatTokenEvent extends BaseEvent {
    private WeChatTokenLogin weChatTokenLogin;
    private String tag;

    public GetWeChatTokenEvent(boolean success, WeChatTokenLogin weChatTokenLogin, String tag) {
        super(success);
        this.weChatTokenLogin = weChatTokenLogin;
        this.tag = tag;
    }

    /**
     * Failure form: only the flag and tag are stored.
     */
    public GetWeChatTokenEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public WeChatTokenLogin getWeChatTokenLogin() {
        return weChatTokenLogin;
    }

    public String getTag() {
        return tag;
    }
}
