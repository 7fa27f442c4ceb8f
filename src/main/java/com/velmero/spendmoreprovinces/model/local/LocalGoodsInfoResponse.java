/*
 * Wraps one product record holding an id, title, thumb, two prices, points_self, price_txt, an int
 * stock and total_points. Unlike the entries in GetLocalProductResponse, stock here is an int,
 * while every price and points value is text, so callers must parse those before comparing or
 * adding them.
 */
package com.velmero.spendmoreprovinces.model.local;

public class LocalGoodsInfoResponse {
    /**
     * Null until setData is called, so reading any field needs a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String thumb;
        private String good_price;
        private String market_price;
        /**
         * Text; e.g. "12" must go through Integer.parseInt before arithmetic, and text that is not
         * a whole number throws NumberFormatException there.
         */
        private String points_self;
        private String price_txt;
        /**
         * Being an int, an unfilled stock reads 0, which looks the same as none left.
         */
        private int stock;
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

        public String getGood_price() {
            return good_price;
        }

        public void setGood_price(String good_price) {
            this.good_price = good_price;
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

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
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
