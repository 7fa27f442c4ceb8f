/*
 * Carries a phone number, an int type and a verify string; only type can be read back, while phone
 * and verify are set-only.
 */
package com.velmero.spendmoreprovinces.model.login;

public class GetSmsCodeRequest {
    private String phone;
    private int type;
    private String verify;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
