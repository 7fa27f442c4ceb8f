/*
 * Wraps a list of DataBean goods entries with id, name, thumbnail, price, coupon and promotion
 * values, description, shop type, sold quantity, category id and a count, all as strings. Both the
 * outer class and DataBean implement Serializable, so a full list can be written to and read from
 * a byte stream. Nothing is computed; every method reads or writes one field.
 */
package com.velmero.spendmoreprovinces.model.tb;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in DataBean, so each class's computed id changes when
 * its fields change, and older serialized data stops loading.
 */
public class GreatGoodsResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: serializing the outer object writes every element of data, and a
     * non-serializable element would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumbnail_url;
        private String goods_price;
        private String coupon_price;
        private String goods_coupon;
        private String goods_promotion;
        /**
         * goods_promotion_total and cateid have getters only, so their values come only from
         * direct field writes.
         */
        private String goods_promotion_total;
        private String itemdesc;
        private String shop_type;
        private String sold_quantity;
        private String cateid;
        /**
         * A count held as text; parse it before arithmetic, since string concatenation would turn
         * "2" plus "3" into "23".
         */
        private String cnt;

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

        public String getGoods_promotion_total() {
            return goods_promotion_total;
        }

        public String getItemdesc() {
            return itemdesc;
        }

        public void setItemdesc(String itemdesc) {
            this.itemdesc = itemdesc;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getSold_quantity() {
            return sold_quantity;
        }

        public void setSold_quantity(String sold_quantity) {
            this.sold_quantity = sold_quantity;
        }

        public String getCateid() {
            return cateid;
        }

        public String getCnt() {
            return cnt;
        }

        public void setCnt(String cnt) {
            this.cnt = cnt;
        }
    }
}
