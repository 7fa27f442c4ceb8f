/*
 * Wraps a list of records, each with an id, an amount and a receiving time, all kept as strings.
 */
package com.velmero.spendmoreprovinces.model.my;

import java.util.List;

public class GetCoinRecordResponse {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private String id;
        /**
         * A String, not a number, so totals need each value parsed; the caller must handle a null
         * or malformed entry.
         */
        private String amount;
        private String receivingTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getReceivingTime() {
            return receivingTime;
        }

        public void setReceivingTime(String receivingTime) {
            this.receivingTime = receivingTime;
        }
    }
}
