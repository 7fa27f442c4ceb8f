/*
 * Models a shipment-tracking result in three nested levels. An outer wrapper holds a DataBean,
 * which holds one OrderBean and a list of TracesBean entries; each entry pairs a station text with
 * a time text. Reaching a trace takes getData().getTraces().get(i), and each step returns null if
 * it was never set. Only TracesBean implements Serializable; the wrapper, DataBean and OrderBean
 * do not.
 */
package com.velmero.spendmoreprovinces.model.local;

import java.io.Serializable;
import java.util.List;

public class ExpressResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private OrderBean order;
        /**
         * The list keeps whatever order the setter received; nothing here sorts it by AcceptTime.
         */
        private List<TracesBean> traces;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesBean> traces) {
            this.traces = traces;
        }

        public static class OrderBean {
            private String ordersn;
            private String tradesn;
            private String tradename;

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getTradesn() {
                return tradesn;
            }

            public void setTradesn(String tradesn) {
                this.tradesn = tradesn;
            }

            public String getTradename() {
                return tradename;
            }

            public void setTradename(String tradename) {
                this.tradename = tradename;
            }
        }

        public static class TracesBean implements Serializable{
            /**
             * The capitalized field names are kept as written and the accessors use them as they
             * are. AcceptTime is plain text, not a parsed time.
             */
            private String AcceptStation;
            private String AcceptTime;

            public String getAcceptStation() {
                return AcceptStation;
            }

            public void setAcceptStation(String AcceptStation) {
                this.AcceptStation = AcceptStation;
            }

            public String getAcceptTime() {
                return AcceptTime;
            }

            public void setAcceptTime(String AcceptTime) {
                this.AcceptTime = AcceptTime;
            }
        }
    }
}
