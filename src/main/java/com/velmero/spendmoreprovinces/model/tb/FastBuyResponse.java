/*
 * Wraps a list of DataBean goods entries, each with id, name, thumbnail, mall name, shop type,
 * grab type, group price, coupon discount and price, promotion and sold quantity. Every value is a
 * String, so numeric use needs parsing, and the outer list stays null until setData runs.
 */
package com.velmero.spendmoreprovinces.model.tb;

import java.util.List;

public class FastBuyResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so entries are created without an outer FastBuyResponse and keep no reference to
     * one.
     */
    public static class DataBean {
        private String goods_id;
        private String goods_name;
        private String goods_thumbnail_url;
        private String mall_name;
        private String shop_type;
        /**
         * The only field in the row with a getter but no setter.
         */
        private String grab_type;
        /**
         * The minimum group price, coupon discount and coupon price are separate strings; no final
         * price is computed from them here, so "19.9" and "5" stay two unrelated texts.
         */
        private String min_group_price;
        private String coupon_discount;
        private String coupon_price;
        private String promotion;
        /**
         * Sold quantity is text, so sorting by it as a string puts "100" before "99".
         */
        private String sold_quantity;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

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

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getGrab_type() {
            return grab_type;
        }

        public String getMin_group_price() {
            return min_group_price;
        }

        public void setMin_group_price(String min_group_price) {
            this.min_group_price = min_group_price;
        }

        public String getCoupon_discount() {
            return coupon_discount;
        }

        public void setCoupon_discount(String coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getPromotion() {
            return promotion;
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }

        public String getSold_quantity() {
            return sold_quantity;
        }

        public void setSold_quantity(String sold_quantity) {
            this.sold_quantity = sold_quantity;
        }
    }
}
