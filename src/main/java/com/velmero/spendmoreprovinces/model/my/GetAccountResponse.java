/*
 * Holds account binding state: flags for whether each payment channel is bound, plus that
 * channel's identifiers and names. It also holds identity and mobile Strings, a payment-password
 * flag and withdrawal settings for each channel. Every member is a plain field with a getter and
 * setter. Booleans default to false and Strings to null until set.
 */
package com.velmero.spendmoreprovinces.model.my;

/***
 * 帐号信息
 */

public class GetAccountResponse {

    /***
     * {
     * "WeChat":true,
     * "Alipay":true,
     * "AlipayId":"",//支付宝帐号
     * "AlipayName":""
     * "PaymentPassword": true //支付密码是否已设置
     * }
     */
    private boolean weChat; //是否绑定微信
    private String weChatNo; //微信号
    private boolean alipay; //是否绑定支付宝
    private String alipay_Id; //支付宝id
    private String alipayName; //支付宝昵称
    private String identityCard; //身份证号
    /**
     * Here paymentPassword only records whether a password has been set; it does not hold the
     * password.
     */
    private boolean paymentPassword; //是否设置支付密码
    private String mobile;
    /**
     * Defaults to false, which means the option counts as off until setWithdraw1RMB(true) is
     * called.
     */
    private boolean withdraw1RMB;//微信支付方式是否 1元提现方式是否开启,true为开启
    /**
     * The field name starts with "is", but its accessors are isWechatWithdrawAuth and
     * setWechatWithdrawAuth. Under JavaBeans naming the property is therefore wechatWithdrawAuth,
     * while the field is isWechatWithdrawAuth. Tools matching by field name and tools matching by
     * accessor name see different names.
     */
    private boolean isWechatWithdrawAuth;
    private String lastWechatWithDrawName;

    /**
     * The same naming split as the WeChat flag: the field is isAliWithdrawAuth, while the
     * accessor-derived property is aliWithdrawAuth.
     */
    private boolean isAliWithdrawAuth;
    private String lastAliWithDrawName;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isWeChat() {
        return weChat;
    }

    public void setWeChat(boolean weChat) {
        this.weChat = weChat;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }

    public String getAlipay_Id() {
        return alipay_Id;
    }

    public void setAlipay_Id(String alipay_Id) {
        this.alipay_Id = alipay_Id;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public boolean isPaymentPassword() {
        return paymentPassword;
    }

    public void setPaymentPassword(boolean paymentPassword) {
        this.paymentPassword = paymentPassword;
    }

    public boolean isWithdraw1RMB() {
        return withdraw1RMB;
    }

    public void setWithdraw1RMB(boolean withdraw1RMB) {
        this.withdraw1RMB = withdraw1RMB;
    }

    public boolean isWechatWithdrawAuth() {
        return isWechatWithdrawAuth;
    }

    /**
     * Assigns without this. because the parameter name wechatWithdrawAuth differs from the field
     * name.
     */
    public void setWechatWithdrawAuth(boolean wechatWithdrawAuth) {
        isWechatWithdrawAuth = wechatWithdrawAuth;
    }

    public String getLastWechatWithDrawName() {
        return lastWechatWithDrawName;
    }

    public void setLastWechatWithDrawName(String lastWechatWithDrawName) {
        this.lastWechatWithDrawName = lastWechatWithDrawName;
    }

    public boolean isAliWithdrawAuth() {
        return isAliWithdrawAuth;
    }

    /**
     * Same pattern as setWechatWithdrawAuth: the parameter drops the "is", so a bare assignment
     * reaches the field.
     */
    public void setAliWithdrawAuth(boolean aliWithdrawAuth) {
        isAliWithdrawAuth = aliWithdrawAuth;
    }

    public String getLastAliWithDrawName() {
        return lastAliWithDrawName;
    }

    public void setLastAliWithDrawName(String lastAliWithDrawName) {
        this.lastAliWithDrawName = lastAliWithDrawName;
    }

    public String getWeChatNo() {
        return weChatNo;
    }

    public void setWeChatNo(String weChatNo) {
        this.weChatNo = weChatNo;
    }
}
