/*
 * Carries a real name and an identity card number as plain strings, with no validation or
 * formatting.
 */
package com.velmero.spendmoreprovinces.model.my;

public class SendRealName {
    private String realName;
    private String identityCard;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }
}
