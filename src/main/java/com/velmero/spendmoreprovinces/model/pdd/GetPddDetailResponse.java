/*
 * Models the detail of one goods item: identity, name, thumbnail and gallery urls, category ids,
 * description, mall and shop data, prices and coupon values with their start and end times,
 * promotion values, sold quantity, a video id and three score strings. It implements Serializable,
 * so a full detail can be passed or stored as a byte stream. Prices, times and scores are strings,
 * so parsing and comparison are left to callers.
 */
package com.velmero.spendmoreprovinces.model.pdd;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the JVM derives one from the class's fields and methods, so
 * changing them breaks reading back instances serialized before the change.
 */
public class GetPddDetailResponse implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_thumbnail_url;
    /**
     * The list object assigned here must itself be serializable for the whole object to serialize.
     */
    private List<String> goods_gallery_urls;
    /**
     * Category ids are Integer objects, so an element can be null, and unboxing it to int throws
     * NullPointerException.
     */
    private List<Integer> cat_ids;
    private String itemdesc;
    private String mall_name;
    private String shop_type;
    /**
     * seller_id, shopIcon, cat_ids, the coupon times, new_high_promotion_other, videoid and the
     * three scores have getters only, so they change only by direct field writes.
     */
    private String seller_id;
    private String shopIcon;
    private String min_group_price;
    private String coupon_discount;
    private String coupon_price;
    /**
     * Start and end times are separate strings; nothing here orders them or checks whether the
     * coupon is still valid.
     */
    private String coupon_start_time;
    private String coupon_end_time;
    private String promotion;
    private String new_high_promotion_other;
    private String sold_quantity;
    private String videoid;
    private String yunfeixian;
    private String score1;
    private String score2;
    private String score3;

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

    public List<String> getGoods_gallery_urls() {
        return goods_gallery_urls;
    }

    public void setGoods_gallery_urls(List<String> goods_gallery_urls) {
        this.goods_gallery_urls = goods_gallery_urls;
    }

    public List<Integer> getCat_ids() {
        return cat_ids;
    }

    public String getItemdesc() {
        return itemdesc;
    }

    public void setItemdesc(String itemdesc) {
        this.itemdesc = itemdesc;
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

    public String getSeller_id() {
        return seller_id;
    }

    public String getShopIcon() {
        return shopIcon;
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

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public String getNew_high_promotion_other() {
        return new_high_promotion_other;
    }

    public String getSold_quantity() {
        return sold_quantity;
    }

    public void setSold_quantity(String sold_quantity) {
        this.sold_quantity = sold_quantity;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getYunfeixian() {
        return yunfeixian;
    }

    public void setYunfeixian(String yunfeixian) {
        this.yunfeixian = yunfeixian;
    }

    public String getScore1() {
        return score1;
    }

    public String getScore2() {
        return score2;
    }

    public String getScore3() {
        return score3;
    }
}
