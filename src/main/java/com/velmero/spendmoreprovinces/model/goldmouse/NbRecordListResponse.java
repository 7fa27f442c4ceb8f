/*
 * Holds a list of records, each with a double amount, a created time string and a type
 * description; every field here has both a getter and a setter.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

import java.util.List;

public class NbRecordListResponse {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        /**
         * A double, so a value such as 0.1 is stored only approximately; compare with a tolerance,
         * not with ==.
         */
        private double amount;
        private String createdTime;
        private String typeDesc;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }
    }
}
