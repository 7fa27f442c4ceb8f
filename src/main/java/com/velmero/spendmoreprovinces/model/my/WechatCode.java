/*
 * Wraps one code string given at construction; with no setter, the value cannot be changed
 * afterwards.
 */
package com.velmero.spendmoreprovinces.model.my;

public class WechatCode {
    public WechatCode(String code) {
        this.code = code;
    }

    /**
     * code : WECHAT_CODE_PLACEHOLDER
     */

    private String code;

    public String getCode() {
        return code;
    }

}
