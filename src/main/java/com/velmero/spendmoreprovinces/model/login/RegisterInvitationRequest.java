/*
 * Pairs an int fanId with an invitation code string; fanId reads 0 and the code null until set.
 */
package com.velmero.spendmoreprovinces.model.login;

public class RegisterInvitationRequest {
    private int fanId;
    private String invitationCode;

    public int getFanId() {
        return fanId;
    }

    public void setFanId(int fanId) {
        this.fanId = fanId;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
