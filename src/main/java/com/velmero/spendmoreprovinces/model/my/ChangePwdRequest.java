/*
 * Carries a code plus an old and a new password; only code has a getter, and the two passwords can
 * be set but not read back through methods.
 */
package com.velmero.spendmoreprovinces.model.my;

public class ChangePwdRequest {
    private String code;
    private String oldPassword;
    private String newPassword;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
