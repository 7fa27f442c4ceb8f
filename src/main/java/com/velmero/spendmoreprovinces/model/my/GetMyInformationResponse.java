/*
 * Holds a user's profile and account summary: names, avatar, invitation code, level and a double
 * balance. It also holds figures for coins, coupons, estimated income and a full-return amount,
 * plus two int withdraw amounts. nickName, avatar, weChatName, invitationCode, level, balance and
 * coupon have setters. coinBalanceToday, estimateOrderIncome, fullReturnAmount and the two
 * withdraw amounts have getters only.
 */
package com.velmero.spendmoreprovinces.model.my;

public class GetMyInformationResponse {
    private String nickName;
    private String avatar;
    private String weChatName;
    private String invitationCode;
    private int level;
    /**
     * A double, while the coin, coupon and income figures are Strings, so combining them needs
     * parsing first. The double can also show rounding error, such as 0.1 + 0.2 =
     * 0.30000000000000004.
     */
    private double balance;
    private String coinBalanceToday;
    private String coupon;
    private String estimateOrderIncome;
    private String fullReturnAmount;
    private int withdrawAmount1;
    private int withdrawAmount2;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWeChatName() {
        return weChatName;
    }

    public void setWeChatName(String weChatName) {
        this.weChatName = weChatName;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getCoinBalanceToday() {
        return coinBalanceToday;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getEstimateOrderIncome() {
        return estimateOrderIncome;
    }

    public String getFullReturnAmount() {
        return fullReturnAmount;
    }

    public int getWithdrawAmount1() {
        return withdrawAmount1;
    }

    public int getWithdrawAmount2() {
        return withdrawAmount2;
    }
}
