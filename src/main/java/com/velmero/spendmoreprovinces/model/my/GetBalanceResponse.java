/*
 * Holds balance figures as doubles: withdrawable and cumulative cash and coupons, today's
 * estimate, monthly purchases, the highest coupon face value, red packets and subsidies. It also
 * holds three boolean coupon flags. Values are only stored and returned, with no totals derived.
 * The class implements Serializable, and every field is a primitive, so Java serialization can
 * write it as is. No serialVersionUID is declared, so Java computes one from the class shape.
 * Adding or removing members changes that id, and copies serialized earlier will then fail to read
 * back.
 */
package com.velmero.spendmoreprovinces.model.my;

import java.io.Serializable;

/****
 * 余额
 */

public class GetBalanceResponse implements Serializable {
    private double balance;//可提现金额
    private double balanceFull;//累计金额
    private double balanceToday;//今日预估
    /**
     * coupon and couponFull are doubles here, while ExchangeCouponRequest and
     * ExchangeIntegralResponse carry coupon counts as ints.
     */
    private double coupon;//可提现券
    private double couponFull;//累计券
    private double monthlyPurchases;//double 月购金额
    private double maxCouponAmount;//最高抵用券面值
    private double promotionalCoupons;//红包
    private double buTie;//补贴


    /**
     * The three coupon flags are declared among the accessors rather than with the other fields.
     * Each defaults to false.
     */
    public boolean isCoupon650() {
        return coupon650;
    }

    public void setCoupon650(boolean coupon650) {
        this.coupon650 = coupon650;
    }

    private boolean coupon650;
    private boolean coupon550;
    private boolean coupon150;

    public boolean isCoupon150() {
        return coupon150;
    }

    public void setCoupon150(boolean coupon150) {
        this.coupon150 = coupon150;
    }



    public boolean isCoupon550() {
        return coupon550;
    }

    public void setCoupon550(boolean coupon550) {
        this.coupon550 = coupon550;
    }




    /**
     * Returns the stored value unchanged; it is 0.0 if setBalance was never called.
     */
    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getBalanceFull() {
        return balanceFull;
    }

    public void setBalanceFull(double balanceFull) {
        this.balanceFull = balanceFull;
    }

    public double getBalanceToday() {
        return balanceToday;
    }

    public void setBalanceToday(double balanceToday) {
        this.balanceToday = balanceToday;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    public double getCouponFull() {
        return couponFull;
    }

    public void setCouponFull(double couponFull) {
        this.couponFull = couponFull;
    }

    public double getMonthlyPurchases() {
        return monthlyPurchases;
    }

    public void setMonthlyPurchases(double monthlyPurchases) {
        this.monthlyPurchases = monthlyPurchases;
    }

    public double getMaxCouponAmount() {
        return maxCouponAmount;
    }

    public void setMaxCouponAmount(double maxCouponAmount) {
        this.maxCouponAmount = maxCouponAmount;
    }

    public double getPromotionalCoupons() {
        return promotionalCoupons;
    }

    public void setPromotionalCoupons(double promotionalCoupons) {
        this.promotionalCoupons = promotionalCoupons;
    }

    public double getBuTie() {
        return buTie;
    }

    public void setBuTie(double buTie) {
        this.buTie = buTie;
    }


}
