/*
 * Represents one goods entry in a search result. It shares most fields with the detail type but
 * holds a single thumbnail object instead of an image list, and has no category or promotion-tier
 * fields. The getters for the three money values pass them through StringUtils.formatDouble. Every
 * other getter returns its field as stored.
 */
package com.velmero.spendmoreprovinces.model.jd;

import com.velmero.spendmoreprovinces.util.StringUtils;

import java.io.Serializable;

public class JdSearchGoodsResponse implements Serializable{
    private String skuid;
    private String skuname;
    /**
     * A String, not a numeric type, so it must be parsed before comparing or summing.
     */
    private String inordercount30days;
    private String shopname;
    private double price;
    private double discount;
    private double coupon_price;
    private String promotion;
    private String materialid;
    private String couponurl;
    /**
     * A single ImageinfoBean rather than a plain URL string, so reaching the link takes
     * getGoods_thumbnail_url().getUrl(). That chain throws a NullPointerException when the
     * thumbnail was never set.
     */
    private ImageinfoBean goods_thumbnail_url;

    public String getMaterialid() {
        return materialid;
    }

    public void setMaterialid(String materialid) {
        this.materialid = materialid;
    }

    public String getCouponurl() {
        return couponurl;
    }

    public void setCouponurl(String couponurl) {
        this.couponurl = couponurl;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getSkuname() {
        return skuname;
    }

    public void setSkuname(String skuname) {
        this.skuname = skuname;
    }

    public ImageinfoBean getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public void setGoods_thumbnail_url(ImageinfoBean goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url;
    }

    public String getInordercount30days() {
        return inordercount30days;
    }

    public void setInordercount30days(String inordercount30days) {
        this.inordercount30days = inordercount30days;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public double getPrice() {
        // The setter keeps the raw value and formatting happens here on each read, so every read
        // repeats the call.
        return StringUtils.formatDouble(price);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDiscount() {
        return StringUtils.formatDouble(discount);
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getCoupon_price() {
        return StringUtils.formatDouble(coupon_price);
    }

    public void setCoupon_price(double coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    /**
     * Its own nested type, separate from the detail class's ImageinfoBean of the same name.
     */
    public static class ImageinfoBean implements Serializable{
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
