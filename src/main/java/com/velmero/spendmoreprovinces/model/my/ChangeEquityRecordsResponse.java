/*
 * Wraps a list of change records, each with an event description, an event time, an increment, the
 * resulting balance and a receiving time, all as strings.
 */
package com.velmero.spendmoreprovinces.model.my;

import java.util.List;

public class ChangeEquityRecordsResponse {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private String event;
        private String eventTime;
        /**
         * increment and balance are Strings, so a caller checking that the old balance plus the
         * increment equals the new one must parse both and handle null or non-numeric text.
         */
        private String increment;
        private String balance;
        /**
         * Separate from eventTime; both are stored as given, with no ordering check.
         */
        private String receivingTime;

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getEventTime() {
            return eventTime;
        }

        public void setEventTime(String eventTime) {
            this.eventTime = eventTime;
        }

        public String getIncrement() {
            return increment;
        }

        public void setIncrement(String increment) {
            this.increment = increment;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getReceivingTime() {
            return receivingTime;
        }

        public void setReceivingTime(String receivingTime) {
            this.receivingTime = receivingTime;
        }
    }
}
