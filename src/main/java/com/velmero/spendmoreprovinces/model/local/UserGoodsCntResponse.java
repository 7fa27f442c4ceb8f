/*
 * Wraps a DataBean of five int counters behind a data property, so a count is read as
 * getData().getX(), and getData() is null until set. The counters are primitives with no checks,
 * so unset ones read 0 and negative values are stored as given.
 */
package com.velmero.spendmoreprovinces.model.local;

/**
 * 各个模块数量获取类
 */
public class UserGoodsCntResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int salse;
        private int examine;
        private int deliver;
        private int transport;

        public int getRefund() {
            return refund;
        }

        public void setRefund(int refund) {
            this.refund = refund;
        }

        /**
         * Declared after its accessors; field order in the class has no effect on the getter or
         * setter.
         */
        private int refund;

        public int getSalse() {
            return salse;
        }

        public void setSalse(int salse) {
            this.salse = salse;
        }

        public int getExamine() {
            return examine;
        }

        public void setExamine(int examine) {
            this.examine = examine;
        }

        public int getDeliver() {
            return deliver;
        }

        public void setDeliver(int deliver) {
            this.deliver = deliver;
        }

        public int getTransport() {
            return transport;
        }

        public void setTransport(int transport) {
            this.transport = transport;
        }
    }
}
