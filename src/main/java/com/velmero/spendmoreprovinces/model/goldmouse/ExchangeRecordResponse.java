/*
 * Holds a list of records, each with a balance, a created time and an exchange type description,
 * all kept as strings exactly as stored.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

import java.util.List;

public class ExchangeRecordResponse {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private String balance;
        /**
         * Kept as text; this class does no date parsing.
         */
        private String createdTime;
        /**
         * Only this field lacks a setter, so the class itself never writes it.
         */
        private String exchangeTypeDesc;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getExchangeTypeDesc() {
            return exchangeTypeDesc;
        }
    }
}
