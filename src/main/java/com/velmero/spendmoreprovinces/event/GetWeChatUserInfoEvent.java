/*
 * Holds a success flag, a tag and a WeChat user info object, with no setters. Only the
 * three-argument constructor sets the user info.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.WeChatUserInfo;

public class GetWeChatUserInfoEvent extends BaseEvent {
    private String tag;
    private WeChatUserInfo weChatUserInfo;

    /**
     * With this form getWeChatUserInfo returns null.
     */
    public GetWeChatUserInfoEvent(boolean success, String tag) {
        super(success);
        this.tag = tag;
    }

    public GetWeChatUserInfoEvent(boolean success, WeChatUserInfo weChatUserInfo, String tag) {
        super(success);
        this.tag = tag;
        this.weChatUserInfo = weChatUserInfo;
    }

    public String getTag() {
        return tag;
    }

    public WeChatUserInfo getWeChatUserInfo() {
        return weChatUserInfo;
    }
}
