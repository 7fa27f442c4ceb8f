/*
 * Bundles the inputs of a registration: an int source, a mobile number, a code, a weChatCode and
 * an invitation code. Each has a plain getter and setter, and nothing here validates them.
 */
package com.velmero.spendmoreprovinces.model.login;

public class RegisterRequest {
    /**
     * Primitive int, so a request built without setSource carries 0 as its source.
     */
    private int source;
    private String mobile;
    private String code;
    private String weChatCode;
    private String invitationCode;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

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

    public String getWeChatCode() {
        return weChatCode;
    }

    public void setWeChatCode(String weChatCode) {
        this.weChatCode = weChatCode;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
