/*
 * Exposes one showInviter flag, which reads false unless filled by field-level access.
 */
package com.velmero.spendmoreprovinces.model.my;

public class InvitePersonResponse {
    private boolean showInviter;

    public boolean isShowInviter() {
        return showInviter;
    }
}
