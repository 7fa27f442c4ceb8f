/*
 * Models a list of collected goods: the outer object wraps a list of MyCollect entries, each
 * carrying its own id, a goods id, a type string and a nested GoodsInfoBean with display text for
 * the goods. Prices, coupons, promotion and sold quantity are all kept as strings, so any
 * arithmetic or comparison needs parsing by the caller. No method does more than read or write one
 * field.
 */
package com.velmero.spendmoreprovinces.model.my;

import java.util.List;

public class MyCollectsResponse {
    /**
     * Null until setData runs; a null list and an empty list are different states for readers.
     */
    private List<MyCollect> data;

    public List<MyCollect> getData() {
        return data;
    }

    public void setData(List<MyCollect> data) {
        this.data = data;
    }

    public static class MyCollect {
        /**
         * A primitive int, so an entry whose id was never set reads as 0 rather than null.
         */
        private int id;
        /**
         * Kept as a String while id is an int, so the two identifiers cannot be compared without a
         * conversion.
         */
        private String goods_id;
        private String type;
        /**
         * Has no setter, so getGoods_info returns null unless the private field is written
         * directly.
         */
        private GoodsInfoBean goods_info;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        /**
         * Static, so instances exist without any MyCollect and hold no reference to one.
         */
        public static class GoodsInfoBean {
            private String goods_name;
            private String goods_thumbnail_url;
            /**
             * Price values are strings; comparing them as text orders them by characters, not by
             * amount, so "9.9" sorts after "10.0".
             */
            private String goods_price;
            private String coupon_price;
            private String goods_coupon;
            private String goods_promotion;
            private String mall_name;
            private String sold_quantity;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_thumbnail_url() {
                return goods_thumbnail_url;
            }

            public void setGoods_thumbnail_url(String goods_thumbnail_url) {
                this.goods_thumbnail_url = goods_thumbnail_url;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getGoods_coupon() {
                return goods_coupon;
            }

            public void setGoods_coupon(String goods_coupon) {
                this.goods_coupon = goods_coupon;
            }

            public String getGoods_promotion() {
                return goods_promotion;
            }

            public void setGoods_promotion(String goods_promotion) {
                this.goods_promotion = goods_promotion;
            }

            public String getMall_name() {
                return mall_name;
            }

            public void setMall_name(String mall_name) {
                this.mall_name = mall_name;
            }

            public String getSold_quantity() {
                return sold_quantity;
            }

            public void setSold_quantity(String sold_quantity) {
                this.sold_quantity = sold_quantity;
            }
        }
    }
}
