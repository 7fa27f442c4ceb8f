/*
 * Carries an int coupon count together with a payment password String; both are plain properties
 * with no checks.
 */
package com.velmero.spendmoreprovinces.model.my;

/****
 * 积分兑换 券请求
 */

public class ExchangeIntegralResponse {
   private int coupon; //兑换券数
    /**
     * In GetAccountResponse, paymentPassword is a boolean flag, but here it is a String holding
     * the password text itself.
     */
    private String paymentPassword; //支付密码

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public String getPaymentPassword() {
        return paymentPassword;
    }

    public void setPaymentPassword(String paymentPassword) {
        this.paymentPassword = paymentPassword;
    }
}
