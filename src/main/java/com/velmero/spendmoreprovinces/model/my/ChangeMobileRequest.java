/*
 * Carries a new mobile number, a code and an oldCode; mobile and code can be read back, while
 * oldCode is set-only.
 */
package com.velmero.spendmoreprovinces.model.my;

public class ChangeMobileRequest {
    private String mobile;
    private String code;
    private String oldCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }
}
