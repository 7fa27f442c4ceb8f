/*
 * Holds a list of DataBean product entries together with an int minid and an untyped metaData
 * value. The outer class and DataBean are both Serializable, so an instance can be written whole.
 * That works only if the runtime objects in metaData, guide_article and the data list are
 * serializable too. DataBean repeats the product fields of the other models and adds text fields
 * such as dynamic_image, dy_video_url and first_frame. Of its getters, only getPromotion alters
 * what it returns, mapping null or blank to "0".
 */
package com.velmero.spendmoreprovinces.model.video;

import java.io.Serializable;
import java.util.List;

public class GoodsVideoListResponse implements Serializable {
    /**
     * Primitive int, so it reads 0 until setMinid runs.
     */
    private int minid;
    /**
     * Declared as Object, so any value can be stored here, and callers must cast it or check its
     * runtime type before use.
     */
    private Object metaData;
    private List<DataBean> data;

    public Object getMetaData() {
        return metaData;
    }

    public void setMetaData(Object metaData) {
        this.metaData = metaData;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getMinid() {
        return minid;
    }

    public void setMinid(int minid) {
        this.minid = minid;
    }

    /**
     * Static nested and Serializable, so entries can be created and serialized without an outer
     * GoodsVideoListResponse instance.
     */
    public static class DataBean implements Serializable{
        private String goods_id;
        private String goods_name;
        private String goods_desc;
        /**
         * Kept as a String, as in the other DataBean, whereas PddProductModel stores coupon_price
         * as a double.
         */
        private String coupon_price;
        private String coupon;
        private String price;
        private String goods_thumbnail_url;
        private String sold_quantity;
        private String shopname;
        private String shop_type;
        private String promotion;
        /**
         * guide_article is an Object here but a String in PddProductModel and in the other
         * DataBean, so copying between them needs a cast or conversion.
         */
        private Object guide_article;
        private String dynamic_image;
        private String dy_video_url;
        /**
         * Like count is kept as text, so comparing counts needs parsing first; as strings, "9"
         * sorts after "10".
         */
        private String dy_video_like_count;
        private String dy_video_title;
        private String first_frame;
        private String mall_name;

        public String getDynamic_image() {
            return dynamic_image;
        }

        public void setDynamic_image(String dynamic_image) {
            this.dynamic_image = dynamic_image;
        }



        public String getDy_video_url() {
            return dy_video_url;
        }

        public void setDy_video_url(String dy_video_url) {
            this.dy_video_url = dy_video_url;
        }

        public String getDy_video_like_count() {
            return dy_video_like_count;
        }

        public void setDy_video_like_count(String dy_video_like_count) {
            this.dy_video_like_count = dy_video_like_count;
        }

        public String getDy_video_title() {
            return dy_video_title;
        }

        public void setDy_video_title(String dy_video_title) {
            this.dy_video_title = dy_video_title;
        }

        public String getFirst_frame() {
            return first_frame;
        }

        public void setFirst_frame(String first_frame) {
            this.first_frame = first_frame;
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

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getPromotion() {
            // Same rule as PddProductModel.getPromotion: null, "" or whitespace such as a lone tab
            // gives "0", and any other value is returned untrimmed.
            return promotion!=null&&!promotion.trim().equals("") ? promotion:"0";
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }

        public Object getGuide_article() {
            return guide_article;
        }

        public void setGuide_article(Object guide_article) {
            this.guide_article = guide_article;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }
    }
}
