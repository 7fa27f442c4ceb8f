/*
 * Holds a list of goods records as plain mutable beans with no logic. Each list element wraps a
 * goodsMap, and that wraps one data object with the goods fields. Reading a title means calling
 * getData(), then indexing, then getGoodsMap(), getData() and getTitle(), and any link in that
 * chain may be null. Nothing here validates or converts values.
 */
package com.velmero.spendmoreprovinces.model.local;

import java.util.List;

public class MyQhhgCollectResponse {
    /**
     * Null until set. The getter hands back this same list object, so edits made through it change
     * this response.
     */
    private List<DataBeanXXXX> data;

    public List<DataBeanXXXX> getData() {
        return data;
    }

    public void setData(List<DataBeanXXXX> data) {
        this.data = data;
    }

    public static class DataBeanXXXX {
        private GoodsMapBean goodsMap;

        public GoodsMapBean getGoodsMap() {
            return goodsMap;
        }

        public void setGoodsMap(GoodsMapBean goodsMap) {
            this.goodsMap = goodsMap;
        }

        /**
         * This is a different type from the GoodsMapBean classes nested in
         * ReleaseManagementSaleResponse, even though they share a simple name, so qualify it by
         * its outer class when importing.
         */
        public static class GoodsMapBean {
            private DataBean data;

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public static class DataBean {
                private String id;
                private String title;
                private String thumb;
                /**
                 * Prices are kept as text and never parsed here, so callers must convert them
                 * before doing arithmetic or ordering; compared as strings, "9.90" sorts after
                 * "12.50".
                 */
                private String good_price;
                private String market_price;
                /**
                 * The only int in this bean. It reads 0 when never set, which looks the same as an
                 * explicit 0.
                 */
                private int pcate;
                private String points;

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
            }
        }
    }
}
