/*
 * Carries a single int coupon count for a coupon-to-points exchange request.
 */
package com.velmero.spendmoreprovinces.model.my;

/***
 * 券兑换积分请求参数
 */

public class ExchangeCouponRequest {
    private int coupon; //兑换券数；int类型

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }
}
