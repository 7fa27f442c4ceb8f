/*
 * Holds one page of products plus a meta block carrying a total count under pagination. Each
 * product is a MultiItemEntity from the BaseRecyclerViewAdapterHelper library, whose multi-item
 * adapters read getItemType to pick the layout registered for that type; here the type is derived
 * from pcate. Prices, points and stock are kept as strings, while issendfree and pcate are ints.
 */
package com.velmero.spendmoreprovinces.model.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class GetLocalProductResponse {
    private List<DataBean> data;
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

    public static class DataBean implements MultiItemEntity {
        private String id;
        private String title;
        private String thumb;
        private String good_price;
        private String market_price;
        /**
         * Has a getter but no setter, so this class only reads it.
         */
        private int issendfree;
        private int pcate;
        private String points;
        private String stock;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public int getIssendfree() {
            return issendfree;
        }

        public int getPcate() {
            return pcate;
        }

        public void setPcate(int pcate) {
            this.pcate = pcate;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        /**
         * Maps pcate to one of two view types: pcate 1 gives 1 and any other value gives 2, e.g.
         * pcate 3 gives 2 and an unfilled pcate of 0 also gives 2. A new view type needs a new
         * branch here and a layout registered for it in the adapter.
         */
        @Override
        public int getItemType() {
            return pcate == 1 ? 1 : 2;
        }
    }

    public static class MetaBean {
        /**
         * Null when never set, so reading the total needs a null check at both meta and
         * pagination.
         */
        private PaginationBean pagination;

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        public static class PaginationBean {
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
