/*
 * Holds one weChatName string with a plain getter and setter.
 */
package com.velmero.spendmoreprovinces.model.my;

public class ChangeWeChatResponse {
    private String weChatName;

    public String getWeChatName() {
        return weChatName;
    }

    public void setWeChatName(String weChatName) {
        this.weChatName = weChatName;
    }
}
