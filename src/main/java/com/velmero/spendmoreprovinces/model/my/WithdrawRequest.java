/*
 * Collects the fields of a withdrawal request: an integer amount, an integer account type, a
 * payment password and two source strings that have setters but no getters.
 */
package com.velmero.spendmoreprovinces.model.my;

public class WithdrawRequest {
    /**
     * An int, so fractional amounts cannot be expressed, and an unset amount reads as 0.
     */
    private int amount;
    private int accountType;
    private String paymentPassword;
    private String withdrawAliSource;
    private String withdrawWeChatSource;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getPaymentPassword() {
        return paymentPassword;
    }

    public void setPaymentPassword(String paymentPassword) {
        this.paymentPassword = paymentPassword;
    }

    public void setWithdrawAliSource(String withdrawAliSource) {
        this.withdrawAliSource = withdrawAliSource;
    }

    public void setWithdrawWeChatSource(String withdrawWeChatSource) {
        this.withdrawWeChatSource = withdrawWeChatSource;
    }
}
