/*
 * Holds an open id, a nickname and an avatar string for a user; the open id has only a getter, so
 * this class's methods never change it.
 */
package com.velmero.spendmoreprovinces.model.my;

public class WeChatUserInfo {
    private String openid;
    private String nickname;
    private String avatar;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
