package com.velmero.spendmoreprovinces.model;

import java.util.List;

/**
 * Response wrapper around a list of entries, each with content text, goods fields, a link, a share
 * count and two string lists.
 */
public class HairCircleResponse {
    /**
     * Null when never set, so a null check is needed before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Prices, promotion and share_num are strings, so they need parsing before numeric use.
     * Compared as strings, good_price "19.9" sorts before good_coupon_price "5", because "1"
     * precedes "5".
     */
    public static class DataBean {
        private String id;
        private String content;
        private String created_desc;
        private String good_id;
        private String good_kind;
        private String good_price;
        private String good_coupon_price;
        private String good_promotion;
        private String link;
        private String share_num;
        /**
         * Either list may be null. Setters exist for both lists and for content, id, link and
         * good_price; the other fields are read-only.
         */
        private List<String> avators;
        private List<String> thumb_urls;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_desc() {
            return created_desc;
        }

        public String getGood_id() {
            return good_id;
        }

        public String getGood_kind() {
            return good_kind;
        }

        public String getGood_price() {
            return good_price;
        }

        public void setGood_price(String good_price) {
            this.good_price = good_price;
        }

        public String getGood_coupon_price() {
            return good_coupon_price;
        }

        public String getGood_promotion() {
            return good_promotion;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getShare_num() {
            return share_num;
        }

        public List<String> getAvators() {
            return avators;
        }

        public void setAvators(List<String> avators) {
            this.avators = avators;
        }

        public List<String> getThumb_urls() {
            return thumb_urls;
        }

        public void setThumb_urls(List<String> thumb_urls) {
            this.thumb_urls = thumb_urls;
        }
    }
}
