/*
 * Wraps a list of deal records, each holding a nickname, a type name, price, real price and coupon
 * strings, and a creation time; nothing is derived from these values.
 */
package com.velmero.spendmoreprovinces.model.myshop;

import java.util.List;

public class DealListResponse {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private String nickName;
        /**
         * typeName and realPrice have getters only, so no setter can fill them.
         */
        private String typeName;
        private String price;
        /**
         * Price, real price and coupon are separate strings; no relation among them is checked or
         * computed here.
         */
        private String realPrice;
        private String coupon;
        private String createdTime;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
    }
}
