/*
 * Models a paged order list: meta.pagination holds the paging counters, and data holds one
 * DataBean per order. Each DataBean names its source and keeps up to four per-source MapBean
 * slots. getMapBean picks the slot matching source, so readers call it instead of a fixed getter.
 * MapBean holds the order's fields; several numeric values are stored as text and converted to
 * double in their getters, with null read as 0.
 */
package com.velmero.spendmoreprovinces.model.order;

import java.math.BigDecimal;
import java.util.List;

public class GetOrderListResponse {

    /**
     * meta : {"pagination":{"total":13,"count":1,"per_page":1,"current_page":1,"total_pages":13}}
     */

    private MetaBean meta;
    /**
     * Returned and replaced by reference, not copied; it is null until setData is called, so
     * callers iterating it must check.
     */
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class MetaBean {
        /**
         * pagination : {"total":13,"count":1,"per_page":1,"current_page":1,"total_pages":13}
         */

        private PaginationBean pagination;

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        /**
         * Counters are stored exactly as received. In the sample, total 13 at per_page 1 gives
         * total_pages 13, which agrees with total divided by per_page rounded up. The class
         * neither computes nor checks that relation.
         */
        public static class PaginationBean {
            /**
             * total : 13
             * count : 1
             * per_page : 1
             * current_page : 1
             * total_pages : 13
             */

            private int total;
            /**
             * Sample value 1 equals per_page; no relation between the two is enforced here.
             */
            private int count;
            private int per_page;
            /**
             * current_page is 1 in the sample; nothing here bounds it by total_pages.
             */
            private int current_page;
            private int total_pages;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getPer_page() {
                return per_page;
            }

            public void setPer_page(int per_page) {
                this.per_page = per_page;
            }

            public int getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

            public int getTotal_pages() {
                return total_pages;
            }

            public void setTotal_pages(int total_pages) {
                this.total_pages = total_pages;
            }
        }
    }

    public static class DataBean {

        /**
         * shandwMap : {"txt":"","order_sn":"1150702-8061956-0751209","id":1,"goods_name":"日式棉麻收纳盒布艺桌面收纳篮 室内流行储物篮子收纳筐零食整理盒塑料篮","coupon":"10.00","is_coupon":1,"original_score":"0","promotion_amount_share":"","isfinished":"20170111085717","order_amount":39,"is_zero":0,"order_create_time":"20170106090728","goods_id":"1295238_225048920","promotion_amount":"39","is_deposit":0,"promotion_other":"0","high_promotion_other":"0","order_type":"shandw","goods_thumbnail_url":"http://img.example/sample.jpg","isrelation":0,"order_status":1}
         * source : shandw
         */

        private MapBean shandwMap;
        /**
         * Selects which map getMapBean returns; matching is exact and case-sensitive.
         */
        private String source;
        /**
         * getMapBean reads just one of these four slots per item, chosen by source; the sample
         * fills only shandwMap.
         */
        private MapBean pddMap;
        private MapBean taobaoMap;
        private MapBean jdMap;

        public MapBean getShandwMap() {
            return shandwMap;
        }

        public void setShandwMap(MapBean shandwMap) {
            this.shandwMap = shandwMap;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public MapBean getPddMap() {
            return pddMap;
        }

        public void setPddMap(MapBean pddMap) {
            this.pddMap = pddMap;
        }

        public MapBean getTaobaoMap() {
            return taobaoMap;
        }

        public void setTaobaoMap(MapBean taobaoMap) {
            this.taobaoMap = taobaoMap;
        }

        public MapBean getJdMap() {
            return jdMap;
        }

        public void setJdMap(MapBean jdMap) {
            this.jdMap = jdMap;
        }


        /**
         * Dispatches on source by calling String.equals on source itself, so a null source throws
         * NullPointerException rather than returning null. Example: source "jd" skips the pdd and
         * taobao checks and returns jdMap, while "JD" or any unlisted value falls through to null.
         * A matching source whose slot was never set also yields null, so callers must null-check
         * the result either way.
         */
        public MapBean getMapBean() {
            if (source.equals("pdd")) {
                return getPddMap();
            }

            if (source.equals("taobao")) {
                return getTaobaoMap();
            }

            if (source.equals("jd")) {
                return getJdMap();
            }

            if (source.equals("shandw")) {
                return getShandwMap();
            }

            // Reached for any source other than the four exact strings above.
            return null;
        }

        /**
         * Per-order record. Numeric fields that arrive as text (coupon, original_score,
         * promotion_other, high_promotion_other) are kept as String and converted on read, so
         * their setters take String while their getters return double.
         */
        public static class MapBean {
            public double getRe_money() {
                return re_money;
            }

            public void setRe_money(double re_money) {
                this.re_money = re_money;
            }

            /**
             * re_money and re_coupon are plain doubles with no sample entry; unset, they read 0.0.
             */
            private double re_money;

            public double getRe_coupon() {
                return re_coupon;
            }

            public void setRe_coupon(double re_coupon) {
                this.re_coupon = re_coupon;
            }

            private double re_coupon;

            /**
             * txt :
             * order_sn : 1150702-8061956-0751209
             * id : 1
             * goods_name : 日式棉麻收纳盒布艺桌面收纳篮 室内流行储物篮子收纳筐零食整理盒塑料篮
             * coupon : 10.00
             * is_coupon : 1
             * original_score : 0
             * promotion_amount_share :
             * isfinished : 20170111085717
             * order_amount : 39.0
             * is_zero : 0
             * order_create_time : 20170106090728
             * goods_id : 1295238_225048920
             * promotion_amount : 39
             * is_deposit : 0
             * promotion_other : 0
             * high_promotion_other : 0
             * order_type : shandw
             * goods_thumbnail_url : http://img.example/sample.jpg
             * isrelation : 0
             * order_status : 1
             */
            private String original_score;
            private String txt;
            private String order_sn;
            private int id;
            private String goods_name;
            private String coupon;
            private int is_coupon;
            private String promotion_amount_share;
            /**
             * isfinished and order_create_time hold 14 digits as text in the sample; no getter
             * parses them.
             */
            private String isfinished;

            public String getOrder_create_time() {
                return order_create_time;
            }

            public void setOrder_create_time(String order_create_time) {
                this.order_create_time = order_create_time;
            }

            /**
             * Unlike coupon, order_amount is a real double, so it is set and read without
             * conversion.
             */
            private double order_amount;
            private int is_zero;
            private String order_create_time;
            private String goods_id;
            /**
             * promotion_amount stays text in both its getter and its setter, unlike the converted
             * fields below.
             */
            private String promotion_amount;
            private int is_deposit;
            private String promotion_other;
            private String high_promotion_other;
            /**
             * In the sample this repeats the source value, but getMapBean reads source, not this
             * field.
             */
            private String order_type;
            private String goods_thumbnail_url;
            /**
             * isrelation and order_status are text although the sample shows digits, so
             * comparisons must use strings such as "1", not ints.
             */
            private String isrelation;
            private String order_status;

            public double getOriginal_score() {
                // Null reads as 0. Otherwise the string goes through BigDecimal, so a value like
                // "0" or "10.00" parses, and any text that is not a decimal number throws
                // NumberFormatException.
                return original_score == null ? 0 : new BigDecimal(original_score).doubleValue();
            }

            public void setOriginal_score(String original_score) {
                this.original_score = original_score;
            }

            public double getPromotion_other() {
                // Same conversion as getOriginal_score: null gives 0, and a decimal string gives
                // its double.
                return promotion_other == null ? 0 : new BigDecimal(promotion_other).doubleValue();
            }

            public void setPromotion_other(String promotion_other) {
                this.promotion_other = promotion_other;
            }

            public double getHigh_promotion_other() {
                // Converted the same way; the sample value "0" yields 0.0.
                return high_promotion_other == null ? 0 : new BigDecimal(high_promotion_other).doubleValue();
            }

            public void setHigh_promotion_other(String high_promotion_other) {
                this.high_promotion_other = high_promotion_other;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getIsfinished() {
                return isfinished;
            }

            public void setIsfinished(String isfinished) {
                this.isfinished = isfinished;
            }

            public String getGoods_thumbnail_url() {
                // Turns a missing URL into an empty string, so callers always receive a non-null
                // value.
                return goods_thumbnail_url == null ? "" : goods_thumbnail_url;
            }

            public void setGoods_thumbnail_url(String goods_thumbnail_url) {
                this.goods_thumbnail_url = goods_thumbnail_url;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public double getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(double order_amount) {
                this.order_amount = order_amount;
            }

            public String getPromotion_amount() {
                return promotion_amount;
            }

            public void setPromotion_amount(String promotion_amount) {
                this.promotion_amount = promotion_amount;
            }

            public double getCoupon() {
                // Example: the sample "10.00" becomes 10.0 via BigDecimal, and a null coupon gives
                // 0, the same as "0".
                return coupon == null ? 0 : new BigDecimal(coupon).doubleValue();
            }

            public void setCoupon(String coupon) {
                this.coupon = coupon;
            }

            public String getOrder_status() {
                return order_status;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getIsrelation() {
                return isrelation;
            }

            public void setIsrelation(String isrelation) {
                this.isrelation = isrelation;
            }

            public int getIs_coupon() {
                // An int flag (1 in the sample) kept apart from the coupon amount; nothing here
                // checks that the two agree.
                return is_coupon;
            }

            public void setIs_coupon(int is_coupon) {
                this.is_coupon = is_coupon;
            }

            public int getIs_deposit() {
                return is_deposit;
            }

            public void setIs_deposit(int is_deposit) {
                this.is_deposit = is_deposit;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public int getIs_zero() {
                return is_zero;
            }

            public void setIs_zero(int is_zero) {
                this.is_zero = is_zero;
            }

            public String getPromotion_amount_share() {
                return promotion_amount_share;
            }

            public void setPromotion_amount_share(String promotion_amount_share) {
                this.promotion_amount_share = promotion_amount_share;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }
        }
    }
}
