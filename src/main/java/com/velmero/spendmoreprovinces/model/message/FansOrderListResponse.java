/*
 * Wraps a list of order rows. Each row has a title, an order number, the ordering user's name, a
 * price, an order type label, a money type label and a creation time. Every value, including price
 * and time, is a String, so sorting or summing needs parsing first.
 */
package com.velmero.spendmoreprovinces.model.message;

import java.util.List;

public class FansOrderListResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * orderFanName, orderTypeName and moneyTypeName have getters but no setters, so rows built in
     * code leave them null.
     */
    public static class ListBean {
        private String title;
        private String orderNo;
        private String orderFanName;
        private String orderPrice;
        private String orderTypeName;
        private String moneyTypeName;
        private String createdTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderFanName() {
            return orderFanName;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public String getMoneyTypeName() {
            return moneyTypeName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
    }
}
