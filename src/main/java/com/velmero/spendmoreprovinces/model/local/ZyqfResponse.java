/*
 * Holds a list of item records. Each record carries an id, a title, a thumbnail string, several
 * price and point figures, and a stock figure. The outer object only wraps the list, so callers
 * read getData() and then each DataBean through its getters. Every figure, including market_price,
 * stock and total_points, is kept as a String. Any arithmetic or comparison therefore needs the
 * caller to parse it first, and a missing value stays null rather than zero.
 */
package com.velmero.spendmoreprovinces.model.local;

import java.util.List;

public class ZyqfResponse {
    /**
     * Null until setData runs; a null list and an empty list are different states for callers to
     * check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String thumb;
        private String market_price;
        private String points_self;
        private String price_txt;
        private String stock;
        private String total_points;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getPoints_self() {
            return points_self;
        }

        public void setPoints_self(String points_self) {
            this.points_self = points_self;
        }

        public String getPrice_txt() {
            return price_txt;
        }

        public void setPrice_txt(String price_txt) {
            this.price_txt = price_txt;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getTotal_points() {
            return total_points;
        }

        public void setTotal_points(String total_points) {
            this.total_points = total_points;
        }
    }
}
