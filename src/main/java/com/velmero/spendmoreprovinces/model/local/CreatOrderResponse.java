/*
 * Wraps a single order holding an integer id and a price kept as text; the order is null until
 * setOrder is called.
 */
package com.velmero.spendmoreprovinces.model.local;

public class CreatOrderResponse {
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class OrderBean {
        private int id;
        /**
         * Text, so it must be parsed before any arithmetic.
         */
        private String price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
