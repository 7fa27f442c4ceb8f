/*
 * Declares a list of coupon entries, each with a coupon id, title, image URL, order id, price
 * string, double score, int status and creation time. The outer class has no getter or setter for
 * the list, so the list can only be filled and read through field-level access. Each entry's
 * fields are reached through their own methods.
 */
package com.velmero.spendmoreprovinces.model.my;

import java.util.List;

public class GetCouponHistoryResponse {
    private List<CouponsBean> coupons;

    public static class CouponsBean {
        /**
         * couponId and imageUrl have getters only.
         */
        private String couponId;
        private String title;
        private String imageUrl;
        private String orderId;
        private String price;
        private double score;
        /**
         * Primitive int, so an unset status reads 0.
         */
        private int status;
        private String createdTime;

        public String getCouponId() {
            return couponId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
    }
}
