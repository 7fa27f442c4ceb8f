/*
 * Carries a list of goods listing records. Each record has a title, images, text content, a
 * category id and name, prices, a contact number, stock, a status code, a failure reason and a
 * creation time. Both the wrapper and the record type implement Serializable, so a whole response
 * can go through Java object serialization, provided the list instances it holds are serializable
 * as well.
 */
package com.velmero.spendmoreprovinces.model.local;

import java.io.Serializable;
import java.util.List;

public class ReleaseManagementResponse implements Serializable {
    /**
     * Serializing this field succeeds only if the concrete List stored here is itself
     * serializable; a null value serializes without trouble.
     */
    private List<ReleaseManagementList> data;

    public List<ReleaseManagementList> getData() {
        return data;
    }

    public void setData(List<ReleaseManagementList> data) {
        this.data = data;
    }

    /**
     * Being static, records hold no reference to an outer ReleaseManagementResponse and serialize
     * on their own. No serialVersionUID is declared, so the runtime derives one from the class
     * shape. Adding or removing a field therefore makes earlier serialized copies fail to
     * deserialize.
     */
    public static class ReleaseManagementList implements Serializable {
        private int id;
        private String title;
        /**
         * thumb holds one string while thumb_urls holds a list, and nothing here keeps the two
         * consistent.
         */
        private String thumb;
        private List<String> thumb_urls;
        private String content;
        private int ccate;
        private String ccate_name;
        private String good_price;
        private String market_price;
        private String goods_mobile;
        /**
         * Stock is text, so it is never range-checked here; "0", an empty string and null are all
         * stored exactly as given.
         */
        private String stock;
        /**
         * The int fields id, ccate and status read 0 when never set.
         */
        private int status;
        /**
         * This class has a getter but no setter for this field, so it stays null unless something
         * assigns the field directly.
         */
        private String fail_reason;
        private String created_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public List<String> getThumb_urls() {
            return thumb_urls;
        }

        public void setThumb_urls(List<String> thumb_urls) {
            this.thumb_urls = thumb_urls;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCcate() {
            return ccate;
        }

        public void setCcate(int ccate) {
            this.ccate = ccate;
        }

        public String getCcate_name() {
            return ccate_name;
        }

        public void setCcate_name(String ccate_name) {
            this.ccate_name = ccate_name;
        }

        public String getGood_price() {
            return good_price;
        }

        public void setGood_price(String good_price) {
            this.good_price = good_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getGoods_mobile() {
            return goods_mobile;
        }

        public void setGoods_mobile(String goods_mobile) {
            this.goods_mobile = goods_mobile;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
