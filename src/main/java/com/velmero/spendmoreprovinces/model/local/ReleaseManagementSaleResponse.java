/*
 * Models a page of order records together with a single pagination total. Each order in data
 * carries a price, a coupon, a count, int flags, a mobile under address_json and an orderGoodsMap.
 * The orderGoodsMap's data list holds the order's line items. Each line item names its option and
 * links to goods details through goodsMap.data, which reaches a further mobile through
 * userMap.data, and to refund details through refundMap.data. Every level is a plain mutable bean
 * with no checks, so any step of these chains may be null.
 */
package com.velmero.spendmoreprovinces.model.local;

import java.util.List;

public class ReleaseManagementSaleResponse {
    /**
     * Null until set. The getter returns this exact list, so a caller that modifies it modifies
     * the response. This element type is separate from every other DataBean-named class in the
     * package.
     */
    private List<DataBeanXXXXXXXXXXXX> data;
    /**
     * Independent of data: nothing ties the two together, so either one may be null while the
     * other is filled.
     */
    private MetaBean meta;

    public List<DataBeanXXXXXXXXXXXX> getData() {
        return data;
    }

    public void setData(List<DataBeanXXXXXXXXXXXX> data) {
        this.data = data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * One order. Unlike the records in ReleaseManagementResponse it does not implement
     * Serializable, so Java object serialization rejects it as it stands.
     */
    public static class DataBeanXXXXXXXXXXXX {
        private int id;
        /**
         * price and coupon are strings. Subtracting a coupon of "5.00" from a price of "20.00"
         * means parsing both first, which gives 15.00 as a number.
         */
        private String price;
        private String coupon;
        private String created_at;
        /**
         * goodscount is a string, and nothing here checks it against the size of
         * orderGoodsMap.data.
         */
        private String goodscount;
        /**
         * groupid, iscomment and status are ints that read 0 when never set, so an unset value
         * looks the same as a real 0.
         */
        private int groupid;
        private int iscomment;
        private int status;
        /**
         * Despite the _json suffix this is a typed object rather than a string, and it holds only
         * a mobile field.
         */
        private AddressJsonBean address_json;
        /**
         * The order's line items sit one level down, in orderGoodsMap.data, not directly in this
         * field.
         */
        private OrderGoodsMapBean orderGoodsMap;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getGoodscount() {
            return goodscount;
        }

        public void setGoodscount(String goodscount) {
            this.goodscount = goodscount;
        }

        public int getGroupid() {
            return groupid;
        }

        public void setGroupid(int groupid) {
            this.groupid = groupid;
        }

        public int getIscomment() {
            return iscomment;
        }

        public void setIscomment(int iscomment) {
            this.iscomment = iscomment;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public AddressJsonBean getAddress_json() {
            return address_json;
        }

        public void setAddress_json(AddressJsonBean address_json) {
            this.address_json = address_json;
        }

        public OrderGoodsMapBean getOrderGoodsMap() {
            return orderGoodsMap;
        }

        public void setOrderGoodsMap(OrderGoodsMapBean orderGoodsMap) {
            this.orderGoodsMap = orderGoodsMap;
        }

        /**
         * Keeps a single mobile string and no other address parts.
         */
        public static class AddressJsonBean {
            private String mobile;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        /**
         * A wrapper whose only content is the list of line items under data, so reaching an item
         * takes getOrderGoodsMap(), getData() and then an index.
         */
        public static class OrderGoodsMapBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One line item: an option id and name, plus links to goods details and refund
             * details. It is distinct from MyQhhgCollectResponse's DataBean even though the simple
             * names match.
             */
            public static class DataBean {
                private int id;
                /**
                 * optionid reads 0 when unset, while optionname stays null in the same case.
                 */
                private int optionid;
                private String optionname;
                private GoodsMapBean goodsMap;
                /**
                 * Null until set. Callers reaching refund details must check it before calling
                 * getData().
                 */
                private RefundMapBean refundMap;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getOptionid() {
                    return optionid;
                }

                public void setOptionid(int optionid) {
                    this.optionid = optionid;
                }

                public String getOptionname() {
                    return optionname;
                }

                public void setOptionname(String optionname) {
                    this.optionname = optionname;
                }

                public GoodsMapBean getGoodsMap() {
                    return goodsMap;
                }

                public void setGoodsMap(GoodsMapBean goodsMap) {
                    this.goodsMap = goodsMap;
                }

                public RefundMapBean getRefundMap() {
                    return refundMap;
                }

                public void setRefundMap(RefundMapBean refundMap) {
                    this.refundMap = refundMap;
                }

                /**
                 * This shares the goodsMap/data layout with MyQhhgCollectResponse's GoodsMapBean
                 * but is a separate class with a different field set.
                 */
                public static class GoodsMapBean {
                    private DataBeanX data;

                    public DataBeanX getData() {
                        return data;
                    }

                    public void setData(DataBeanX data) {
                        this.data = data;
                    }

                    /**
                     * Goods details for a line item. Its leading fields mirror
                     * ReleaseManagementList, and it adds pcate, iszero, the points fields, the
                     * promotion fields and userMap. The two classes are separate, so changing one
                     * leaves the other untouched.
                     */
                    public static class DataBeanX {
                        /**
                         * id is an int here but a String in MyQhhgCollectResponse's goods bean, so
                         * ids from the two responses must be converted before comparing; int 42
                         * never equals the string "42".
                         */
                        private int id;
                        private String title;
                        private String thumb;
                        /**
                         * The getter returns the stored list itself, not a copy.
                         */
                        private List<String> thumb_urls;
                        private String content;
                        private int ccate;
                        private String ccate_name;
                        private int pcate;
                        /**
                         * Prices stay strings. Comparing "8.00" with "10.00" as text puts "10.00"
                         * first, so parse both values before ordering them.
                         */
                        private String good_price;
                        private String market_price;
                        private String goods_mobile;
                        /**
                         * An int flag that reads 0 when never set.
                         */
                        private int iszero;
                        private String stock;
                        /**
                         * points, points_self and total_points are three independent strings.
                         * Nothing here computes total_points from the others, so there is no
                         * guarantee their values add up.
                         */
                        private String points;
                        private String points_self;
                        private String total_points;
                        /**
                         * Both promotion fields are stored exactly as received and are never
                         * interpreted here.
                         */
                        private String promotion_other;
                        private String high_promotion_other;
                        /**
                         * Reaching the mobile takes getUserMap(), then getData(), then
                         * getMobile(), and either object in that chain may be null.
                         */
                        private UserMapBean userMap;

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

                        public int getPcate() {
                            return pcate;
                        }

                        public void setPcate(int pcate) {
                            this.pcate = pcate;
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

                        public int getIszero() {
                            return iszero;
                        }

                        public void setIszero(int iszero) {
                            this.iszero = iszero;
                        }

                        public String getStock() {
                            return stock;
                        }

                        public void setStock(String stock) {
                            this.stock = stock;
                        }

                        public String getPoints() {
                            return points;
                        }

                        public void setPoints(String points) {
                            this.points = points;
                        }

                        public String getPoints_self() {
                            return points_self;
                        }

                        public void setPoints_self(String points_self) {
                            this.points_self = points_self;
                        }

                        public String getTotal_points() {
                            return total_points;
                        }

                        public void setTotal_points(String total_points) {
                            this.total_points = total_points;
                        }

                        public String getPromotion_other() {
                            return promotion_other;
                        }

                        public void setPromotion_other(String promotion_other) {
                            this.promotion_other = promotion_other;
                        }

                        public String getHigh_promotion_other() {
                            return high_promotion_other;
                        }

                        public void setHigh_promotion_other(String high_promotion_other) {
                            this.high_promotion_other = high_promotion_other;
                        }

                        public UserMapBean getUserMap() {
                            return userMap;
                        }

                        public void setUserMap(UserMapBean userMap) {
                            this.userMap = userMap;
                        }

                        /**
                         * Wraps a single DataBeanXX under data, the same single-object pattern
                         * that goodsMap and refundMap use.
                         */
                        public static class UserMapBean {
                            private DataBeanXX data;

                            public DataBeanXX getData() {
                                return data;
                            }

                            public void setData(DataBeanXX data) {
                                this.data = data;
                            }

                            public static class DataBeanXX {
                                private String mobile;

                                public String getMobile() {
                                    return mobile;
                                }

                                public void setMobile(String mobile) {
                                    this.mobile = mobile;
                                }
                            }
                        }
                    }
                }

                /**
                 * Wraps the refund details of one line item in one data object.
                 */
                public static class RefundMapBean {
                    private DataBeanXXX data;

                    public DataBeanXXX getData() {
                        return data;
                    }

                    public void setData(DataBeanXXX data) {
                        this.data = data;
                    }

                    /**
                     * All three refund fields are strings, id and status included, while the
                     * order's own id and status are ints; compare them as text or parse them
                     * first.
                     */
                    public static class DataBeanXXX {
                        private String id;
                        private String refundtype;
                        private String status;

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public String getRefundtype() {
                            return refundtype;
                        }

                        public void setRefundtype(String refundtype) {
                            this.refundtype = refundtype;
                        }

                        public String getStatus() {
                            return status;
                        }

                        public void setStatus(String status) {
                            this.status = status;
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds pagination data, which here is only a total.
     */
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
             * Reads 0 when never set. If meta or pagination is null, the getter chain fails before
             * reaching this field, so check each step.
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
