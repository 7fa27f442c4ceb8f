/*
 * Holds one product record as a mutable bean of mostly String fields, which are set and read
 * through paired getters and setters with no validation. Three getters put "0" in place of missing
 * text: min_group_price and coupon_discount when null, and promotion when null or blank after
 * trimming. Callers therefore get a numeric-looking string instead of null, while the stored field
 * stays unchanged. Prices and quantities are kept as strings except coupon_price, a double, and
 * yunfeixian, an int; both read 0 until set.
 */
package com.velmero.spendmoreprovinces.model.pdd;

import java.io.Serializable;
import java.util.List;

public class PddProductModel implements Serializable {
    private String high_promotion;
    private String goods_id;
    private String goods_name;
    private String mall_name;
    private String goods_thumbnail_url;
    private String sold_quantity;
    private String min_normal_price;
    private String min_group_price;
    private String coupon_discount;
    private String promotion_rate;
    /**
     * Unlike the string price fields around it, this is a primitive double, so an unset value
     * reads as 0.0 rather than null.
     */
    private double coupon_price;
    private String promotion;
    /**
     * Kept by reference: setAvators stores the caller's list and getAvators returns that same
     * list, so a caller's later changes to it show through this object.
     */
    private List<String> avators;
    private String shop_type;
    private String guide_article;
    /**
     * Primitive int, so it reads 0 until setYunfeixian runs.
     */
    private int yunfeixian;
    public String getHigh_promotion() {
        return high_promotion;
    }

    public void setHigh_promotion(String high_promotion) {
        this.high_promotion = high_promotion;
    }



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

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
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

    public String getMin_normal_price() {
        return min_normal_price;
    }

    public void setMin_normal_price(String min_normal_price) {
        this.min_normal_price = min_normal_price;
    }

    public String getMin_group_price() {
        // Null becomes "0" here, but an empty or blank string passes through unchanged, unlike
        // getPromotion, which also maps blank text to "0".
        return min_group_price != null ? min_group_price :"0" ;
    }

    public void setMin_group_price(String min_group_price) {
        this.min_group_price = min_group_price;
    }

    public String getCoupon_discount() {
        // Follows the same rule as getMin_group_price: null gives "0", while a blank value such as
        // " " is returned as it is.
        return coupon_discount!=null ? coupon_discount:"0";
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }


    public String getPromotion_rate() {
        return promotion_rate;
    }

    public void setPromotion_rate(String promotion_rate) {
        this.promotion_rate = promotion_rate;
    }

    public double getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(double coupon_price) {
        this.coupon_price = coupon_price;
    }


    public String getPromotion() {
        // Trims only for the test, so null, "" and "  " all give "0", while " 5 " is returned
        // untrimmed as " 5 ". This getter never returns null.
        return promotion!=null&&!promotion.trim().equals("") ? promotion:"0";
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public List<String> getAvators() {
        return avators;
    }

    public void setAvators(List<String> avators) {
        this.avators = avators;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public int getYunfeixian() {
        return yunfeixian;
    }

    public void setYunfeixian(int yunfeixian) {
        this.yunfeixian = yunfeixian;
    }

    public String getGuide_article() {
        return guide_article;
    }

    public void setGuide_article(String guide_article) {
        this.guide_article = guide_article;
    }
}
