/*
 * Holds one code fixed by the constructor; only a getter exposes it, and a null argument is stored
 * unchecked.
 */
package com.velmero.spendmoreprovinces.model.my;

public class WechatCodeLogin {

    /**
     * code : WECHAT_CODE_PLACEHOLDER
     */

    private String code;

    public WechatCodeLogin(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
