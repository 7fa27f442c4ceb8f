/*
 * Holds a list of DataBean product entries behind one data property; the list is null until
 * setData runs. DataBean is a flat bean of text fields plus the int yunfeixian and the boolean
 * isvideo, and each has a getter and setter that store and return the value unchanged. Unlike
 * PddProductModel and the video DataBean, no getter here puts a default in place, so a missing
 * promotion, coupon_discount or min_group_price comes back as null.
 */
package com.velmero.spendmoreprovinces.model.tb;

import java.util.List;

public class WorthbuyingGoodsListResponse {

    /**
     * Stored by reference: setData keeps the caller's list and getData hands back that same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own without an outer
     * WorthbuyingGoodsListResponse instance, as reflective creation through a no-argument
     * constructor requires.
     */
    public static class DataBean {
        private String goods_id;
        private String goods_name;
        private String goods_desc;
        /**
         * coupon_price is a String here, while PddProductModel keeps the same-named field as a
         * double, so moving values between the two needs explicit parsing, for example
         * Double.parseDouble("3.5").
         */
        private String coupon_price;
        private String coupon;
        private String price;
        private String goods_thumbnail_url;
        private String sold_quantity;
        private String shopname;
        private String mall_name;
        private String coupon_discount;
        private String min_group_price;
        private String shop_type;
        private String promotion;
        private String guide_article;
        /**
         * Primitive int, so an unset value reads as 0 rather than null.
         */
        private int yunfeixian;
        /**
         * goods_gallery_urls and goods_detail_urls are single strings, not lists as avators is in
         * PddProductModel; this class does no splitting of them.
         */
        private String goods_gallery_urls;
        private String goods_detail_urls;
        private String max_promotion;
        private String zhibo_url;
        /**
         * Primitive boolean, false until setIsvideo runs.
         */
        private boolean isvideo;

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

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoods_thumbnail_url() {
            return goods_thumbnail_url;
        }

        public void setGoods_thumbnail_url(String goods_thumbnail_url) {
            this.goods_thumbnail_url = goods_thumbnail_url;
        }

        public String getSold_quantity() {
            return sold_quantity;
        }

        public void setSold_quantity(String sold_quantity) {
            this.sold_quantity = sold_quantity;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public String getCoupon_discount() {
            return coupon_discount;
        }

        public void setCoupon_discount(String coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        public String getMin_group_price() {
            return min_group_price;
        }

        public void setMin_group_price(String min_group_price) {
            this.min_group_price = min_group_price;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        /**
         * Returns null or blank text exactly as stored, in contrast to the "0" fallback in
         * PddProductModel.getPromotion.
         */
        public String getPromotion() {
            return promotion;
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }

        public String getGuide_article() {
            return guide_article;
        }

        public void setGuide_article(String guide_article) {
            this.guide_article = guide_article;
        }

        public int getYunfeixian() {
            return yunfeixian;
        }

        public void setYunfeixian(int yunfeixian) {
            this.yunfeixian = yunfeixian;
        }

        public String getGoods_gallery_urls() {
            return goods_gallery_urls;
        }

        public void setGoods_gallery_urls(String goods_gallery_urls) {
            this.goods_gallery_urls = goods_gallery_urls;
        }

        public String getGoods_detail_urls() {
            return goods_detail_urls;
        }

        public void setGoods_detail_urls(String goods_detail_urls) {
            this.goods_detail_urls = goods_detail_urls;
        }

        public String getMax_promotion() {
            return max_promotion;
        }

        public void setMax_promotion(String max_promotion) {
            this.max_promotion = max_promotion;
        }

        public String getZhibo_url() {
            return zhibo_url;
        }

        public void setZhibo_url(String zhibo_url) {
            this.zhibo_url = zhibo_url;
        }

        /**
         * Bean introspection pairs isIsvideo with setIsvideo as a boolean property named isvideo,
         * which matches the field name.
         */
        public boolean isIsvideo() {
            return isvideo;
        }

        public void setIsvideo(boolean isvideo) {
            this.isvideo = isvideo;
        }
    }
}
