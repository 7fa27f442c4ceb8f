/*
 * Carries six independent boolean registration switches, each a primitive that reads false until
 * its setter runs. The getters use the is-prefix and return each field as stored. Nothing here
 * relates the flags to each other, so canRegister is not derived from the others.
 */
package com.velmero.spendmoreprovinces.model.login;

public class GetRegisterCheckResponse {

    private boolean mobile;
    private boolean weChat;
    private boolean invitationCode;
    private boolean canRegister;
    /**
     * The dxVerify and laXinHongBao flags follow the same is/set pattern as the rest, with their
     * names kept as written.
     */
    private boolean dxVerify;
    private boolean laXinHongBao;

    public boolean isMobile() {
        return mobile;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public boolean isWeChat() {
        return weChat;
    }

    public void setWeChat(boolean weChat) {
        this.weChat = weChat;
    }

    public boolean isInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(boolean invitationCode) {
        this.invitationCode = invitationCode;
    }

    public boolean isCanRegister() {
        return canRegister;
    }

    public void setCanRegister(boolean canRegister) {
        this.canRegister = canRegister;
    }

    public boolean isDxVerify() {
        return dxVerify;
    }

    public void setDxVerify(boolean dxVerify) {
        this.dxVerify = dxVerify;
    }

    public boolean isLaXinHongBao() {
        return laXinHongBao;
    }

    public void setLaXinHongBao(boolean laXinHongBao) {
        this.laXinHongBao = laXinHongBao;
    }
}
