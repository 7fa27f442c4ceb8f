/*
 * Carries the detail of one goods item: identifiers, name, shop, prices, category ids, promotion
 * strings and a list of image entries. The class and its nested image type are both Serializable,
 * so an instance can go through Java serialization together with its image entries. Text fields
 * are returned as stored. The three money values instead go through StringUtils.formatDouble on
 * every read.
 */
package com.velmero.spendmoreprovinces.model.jd;

import com.velmero.spendmoreprovinces.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class JdGoodsDetailResponse implements Serializable {

    private String skuid;
    private String skuname;
    /**
     * Kept as a String rather than a number, so any arithmetic on it needs a parse first.
     */
    private String inordercount30days;
    private String shopname;
    /**
     * The price, discount and coupon_price fields hold the raw values passed to their setters;
     * only the getters apply formatting.
     */
    private double price;
    private double discount;
    private double coupon_price;
    private String promotion;
    private String materialid;
    private String couponurl;
    /**
     * The three category ids are primitive ints, so an id that was never set reads as 0 rather
     * than null.
     */
    private int cid1;
    private int cid2;
    private int cid3;
    private String high_promotion_other;
    public String getHigh_promotion_other() {
        return high_promotion_other;
    }

    public void setHigh_promotion_other(String high_promotion_other) {
        this.high_promotion_other = high_promotion_other;
    }
    public String getPromotion_other() {
        return promotion_other;
    }

    public void setPromotion_other(String promotion_other) {
        this.promotion_other = promotion_other;
    }

    /**
     * Declared after its accessors; where a field sits in the class has no effect on behavior.
     */
    private String promotion_other;


    private String max_promotion;
    /**
     * Null until set. Both list getters return the same reference held in the field, not a copy.
     */
    private List<String> score_level;
    private List<ImageinfoBean> imageinfo;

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
        // Returns the formatted value, so reading after setPrice(x) can give back something other
        // than x. No accessor exposes the raw stored number.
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

    public int getCid1() {
        return cid1;
    }

    public void setCid1(int cid1) {
        this.cid1 = cid1;
    }

    public List<ImageinfoBean> getImageinfo() {
        return imageinfo;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getImageinfo.
     */
    public void setImageinfo(List<ImageinfoBean> imageinfo) {
        this.imageinfo = imageinfo;
    }

    public int getCid2() {
        return cid2;
    }

    public void setCid2(int cid2) {
        this.cid2 = cid2;
    }

    public int getCid3() {
        return cid3;
    }

    public void setCid3(int cid3) {
        this.cid3 = cid3;
    }

    public String getMax_promotion() {
        return max_promotion;
    }

    public void setMax_promotion(String max_promotion) {
        this.max_promotion = max_promotion;
    }

    public List<String> getScore_level() {
        return score_level;
    }

    public void setScore_level(List<String> score_level) {
        this.score_level = score_level;
    }

    /**
     * A separate type from JdSearchGoodsResponse.ImageinfoBean despite the same shape, and the two
     * cannot be assigned to each other.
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
