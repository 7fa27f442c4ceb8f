/*
 * Wraps a list of coin records, each a RecordBean pairing an event text and time with a fractional
 * increment and integer status and type codes; nothing here is computed.
 */
package com.velmero.spendmoreprovinces.model.my;

import java.util.List;

public class MyCoinRecordsResponse {
    /**
     * Null until setRecord is called, so readers must handle null as well as an empty list.
     */
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        /**
         * No setter exists, so from outside the class it is filled only by writing the private
         * field directly.
         */
        private String coinId;
        private String event;
        private String eventTime;
        /**
         * Unlike most amounts in these models it is a double, and it reads 0.0 when never set.
         */
        private double increment;
        private int status;
        private int type;

        public String getCoinId() {
            return coinId;
        }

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

        public double getIncrement() {
            return increment;
        }

        public void setIncrement(double increment) {
            this.increment = increment;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
