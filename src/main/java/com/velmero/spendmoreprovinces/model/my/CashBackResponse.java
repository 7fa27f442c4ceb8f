/*
 * Wraps a list of records, each holding an order id, an order type id, a double amount, an event
 * time and a type string.
 */
package com.velmero.spendmoreprovinces.model.my;

import java.util.List;

public class CashBackResponse {
    /**
     * Null until setRecord runs.
     */
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private String orderId;
        private String orderTypeId;
        /**
         * Stored as a double, so sums of many amounts can pick up binary rounding error; for
         * example, 0.1 + 0.2 gives 0.30000000000000004. Format or round before display.
         */
        private double amount;
        /**
         * Kept as a raw String and not parsed here.
         */
        private String eventTime;
        private String type;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderTypeId() {
            return orderTypeId;
        }

        public void setOrderTypeId(String orderTypeId) {
            this.orderTypeId = orderTypeId;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getEventTime() {
            return eventTime;
        }

        public void setEventTime(String eventTime) {
            this.eventTime = eventTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
