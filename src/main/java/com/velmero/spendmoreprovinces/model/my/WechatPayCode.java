/*
 * Single-field holder whose code is fixed at construction and exposed only through its getter.
 */
package com.velmero.spendmoreprovinces.model.my;

public class WechatPayCode {


    /**
     * code : WECHAT_CODE_PLACEHOLDER
     */

    private String code;
    public WechatPayCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
