/*
 * Holds only a nickname string with a plain getter and setter.
 */
package com.velmero.spendmoreprovinces.model.my;

public class AliPayUserInfo {
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
