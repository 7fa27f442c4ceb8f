/*
 * Models a paged order list: a list of DataBean orders plus a MetaBean whose nested PaginationBean
 * holds the total count. Each order carries goods id, name and thumbnail, amount, creation time,
 * status, promotion share and a finished flag, all as strings. Readers go from getMeta to
 * getPagination to getTotal, and either of the first two may return null when unset.
 */
package com.velmero.spendmoreprovinces.model.order;

import java.util.List;

public class GetPddOrderListResponse {
    private List<DataBean> data;
    /**
     * Kept separate from data, so the total can differ from the size of the returned list, for
     * example a page of 10 orders under a total of 95.
     */
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public static class DataBean {
        private String goods_id;
        private String goods_name;
        private String goods_thumbnail_url;
        private String order_amount;
        private String order_create_time;
        /**
         * Status and the isfinished value are strings, not enums or booleans, so callers compare
         * their text.
         */
        private String order_status;
        /**
         * Held as text; turning it into an amount needs parsing, which fails on null.
         */
        private String promotion_amount_share;
        private String isfinished;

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

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(String order_create_time) {
            this.order_create_time = order_create_time;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPromotion_amount_share() {
            return promotion_amount_share;
        }

        public void setPromotion_amount_share(String promotion_amount_share) {
            this.promotion_amount_share = promotion_amount_share;
        }

        public String getIsfinished() {
            return isfinished;
        }

        public void setIsfinished(String isfinished) {
            this.isfinished = isfinished;
        }
    }

    public static class MetaBean {
        private PaginationBean pagination;

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        public static class PaginationBean {
            /**
             * A primitive int, so a missing total reads as 0, the same as a genuinely empty
             * result.
             */
            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
