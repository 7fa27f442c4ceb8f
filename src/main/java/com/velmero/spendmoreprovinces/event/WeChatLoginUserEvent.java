/*
 * Reports a WeChat login result with a success flag, a String tag and a WeChatLoginUser. Only the
 * three-argument constructor sets the user object.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.WeChatLoginUser;

public class WeChatLoginUserEvent extends BaseEvent {
    /**
     * Sets only the flag and tag, so getWeChatLoginUser returns null for events built this way.
     */
    public WeChatLoginUserEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    private WeChatLoginUser weChatLoginUser;

    private String tag;

    public WeChatLoginUserEvent(boolean isSuccess, WeChatLoginUser weChatLoginUser, String tag) {
        super(isSuccess);
        this.weChatLoginUser = weChatLoginUser;
        this.tag = tag;
    }

    public WeChatLoginUser getWeChatLoginUser() {
        return weChatLoginUser;
    }

    public String getTag() {
        return tag;
    }
}
