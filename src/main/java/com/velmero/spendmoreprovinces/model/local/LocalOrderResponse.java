/*
 * Models one order as a deep tree of nested holders: the order itself carries ids, money values as
 * text, status and type codes, timestamps and three sub-objects. address_json holds the delivery
 * address; groupMap leads through data, orderMap, a list of entries and userMap down to one
 * headimgurl string per entry; orderGoodsMap holds a list of goods lines, each with an option, a
 * goodsMap wrapping the goods record and a refundMap wrapping a refund record. Each Map level is a
 * wrapper around a single data field, so every hop in a chain such as
 * getGroupMap().getData().getOrderMap() can yield null when that level is absent.
 */
package com.velmero.spendmoreprovinces.model.local;

import java.util.List;

public class LocalOrderResponse {
    /**
     * Null until setData is called; every read of an order field goes through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        /**
         * Kept apart from the int id; as a string, leading zeros or letters in it survive
         * unchanged.
         */
        private String ordersn;
        /**
         * price, coupon, dispatchprice and goodscount are all text, so any total built from them
         * must parse each first, e.g. "10.50" and "2.00" become 10.5 and 2.0 before adding.
         */
        private String price;
        private String coupon;
        private String dispatchprice;
        private String goodscount;
        /**
         * An int code with no meaning defined in this class; an unfilled status reads 0, the same
         * as a real status of 0.
         */
        private int status;
        /**
         * paytype has only a getter, so this class itself never writes it.
         */
        private int paytype;
        private String remark;
        /**
         * close_reason also has only a getter here.
         */
        private String close_reason;
        /**
         * An int code rather than a boolean, so any value besides 0 or 1 passes through unchecked.
         */
        private int iscomment;
        /**
         * groupid is an int held apart from groupMap, and nothing here checks that it matches the
         * group record's id, which is a string.
         */
        private int groupid;
        /**
         * created_at, current_time and end_time are plain strings; this class does no date parsing
         * or comparison, so working out time left means parsing current_time and end_time with the
         * same format first.
         */
        private String created_at;
        private String current_time;
        private String end_time;
        /**
         * Holds the address parts as separate strings; nothing here joins them, so a display line
         * must concatenate province, city, area and address itself.
         */
        private AddressJsonBean address_json;
        /**
         * groupMap has a getter but no setter, unlike its two neighbours.
         */
        private GroupMapBean groupMap;
        /**
         * Holds the goods lines; read them as getOrderGoodsMap().getData(), then each line's
         * getGoodsMap().getData() for its goods record.
         */
        private OrderGoodsMapBean orderGoodsMap;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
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

        public String getDispatchprice() {
            return dispatchprice;
        }

        public void setDispatchprice(String dispatchprice) {
            this.dispatchprice = dispatchprice;
        }

        public String getGoodscount() {
            return goodscount;
        }

        public void setGoodscount(String goodscount) {
            this.goodscount = goodscount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPaytype() {
            return paytype;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getClose_reason() {
            return close_reason;
        }

        public int getIscomment() {
            return iscomment;
        }

        public void setIscomment(int iscomment) {
            this.iscomment = iscomment;
        }

        public int getGroupid() {
            return groupid;
        }

        public void setGroupid(int groupid) {
            this.groupid = groupid;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getCurrent_time() {
            return current_time;
        }

        public void setCurrent_time(String current_time) {
            this.current_time = current_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public AddressJsonBean getAddress_json() {
            return address_json;
        }

        public void setAddress_json(AddressJsonBean address_json) {
            this.address_json = address_json;
        }

        public GroupMapBean getGroupMap() {
            return groupMap;
        }

        public OrderGoodsMapBean getOrderGoodsMap() {
            return orderGoodsMap;
        }

        public void setOrderGoodsMap(OrderGoodsMapBean orderGoodsMap) {
            this.orderGoodsMap = orderGoodsMap;
        }

        /**
         * All six fields are independent strings, each null until its setter is called.
         */
        public static class AddressJsonBean {
            private String realname;
            /**
             * Text, so formatting such as spaces or a leading plus survives as stored.
             */
            private String mobile;
            private String province;
            private String city;
            private String area;
            private String address;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * A single-field wrapper; the group values themselves live in DataBeanX one level down.
         */
        public static class GroupMapBean {
            private DataBeanX data;

            public DataBeanX getData() {
                return data;
            }

            public void setData(DataBeanX data) {
                this.data = data;
            }

            /**
             * The group record: its own id as text, an int oddcnt, its own current_time and
             * end_time strings, and orderMap.
             */
            public static class DataBeanX {
                private String id;
                /**
                 * An int with no range checked here; it reads 0 until set.
                 */
                private int oddcnt;
                /**
                 * Separate from the order's own current_time and end_time; nothing here keeps the
                 * two pairs in step.
                 */
                private String current_time;
                private String end_time;
                /**
                 * orderMap has only a getter, so within this class the chain beyond it is only
                 * read.
                 */
                private OrderMapBean orderMap;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getOddcnt() {
                    return oddcnt;
                }

                public void setOddcnt(int oddcnt) {
                    this.oddcnt = oddcnt;
                }

                public String getCurrent_time() {
                    return current_time;
                }

                public void setCurrent_time(String current_time) {
                    this.current_time = current_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public OrderMapBean getOrderMap() {
                    return orderMap;
                }

                /**
                 * Wraps a list whose elements each reach a headimgurl through userMap and its
                 * data.
                 */
                public static class OrderMapBean {
                    /**
                     * Returned as the held reference itself, so editing the list from getData
                     * changes this object.
                     */
                    private List<DataBeanXX> data;

                    public List<DataBeanXX> getData() {
                        return data;
                    }

                    public void setData(List<DataBeanXX> data) {
                        this.data = data;
                    }

                    /**
                     * Each element holds only userMap; the path to the image string is
                     * getUserMap().getData().getHeadimgurl(), and each step can be null.
                     */
                    public static class DataBeanXX {
                        private UserMapBean userMap;

                        public UserMapBean getUserMap() {
                            return userMap;
                        }

                        public void setUserMap(UserMapBean userMap) {
                            this.userMap = userMap;
                        }

                        public static class UserMapBean {
                            private DataBeanXXX data;

                            public DataBeanXXX getData() {
                                return data;
                            }

                            public void setData(DataBeanXXX data) {
                                this.data = data;
                            }

                            /**
                             * The deepest record in the group branch, carrying just headimgurl as
                             * text.
                             */
                            public static class DataBeanXXX {
                                private String headimgurl;

                                public String getHeadimgurl() {
                                    return headimgurl;
                                }

                                public void setHeadimgurl(String headimgurl) {
                                    this.headimgurl = headimgurl;
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Wraps the list of goods lines for the order; the list is null until setData is called.
         */
        public static class OrderGoodsMapBean {
            private List<DataBeanXXXX> data;

            public List<DataBeanXXXX> getData() {
                return data;
            }

            public void setData(List<DataBeanXXXX> data) {
                this.data = data;
            }

            /**
             * One goods line: an int id, an option id and name, and two wrappers, goodsMap for the
             * goods record and refundMap for its refund record.
             */
            public static class DataBeanXXXX {
                private int id;
                /**
                 * An int, so an unfilled optionid reads 0, while optionname is text and null until
                 * set; nothing here checks that the two agree.
                 */
                private int optionid;
                private String optionname;
                private GoodsMapBean goodsMap;
                /**
                 * Null until set; a line whose refundMap or its data is null has no refund record
                 * to read.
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
                 * Wrapper whose only field, data, holds the goods record.
                 */
                public static class GoodsMapBean {
                    private DataBeanXXXXX data;

                    public DataBeanXXXXX getData() {
                        return data;
                    }

                    public void setData(DataBeanXXXXX data) {
                        this.data = data;
                    }

                    /**
                     * Shares title, thumb, both prices, points_self and total_points with
                     * LocalGoodsInfoResponse.DataBean, but here id is an int, not a string, so
                     * code copying between the two must convert it.
                     */
                    public static class DataBeanXXXXX {
                        private int id;
                        private String title;
                        private String thumb;
                        private String good_price;
                        private String market_price;
                        private String goods_mobile;
                        /**
                         * An int code; nothing here limits it to 0 or 1.
                         */
                        private int iszero;
                        /**
                         * Same int pcate as in GetLocalProductResponse.DataBean, but this class
                         * does not implement MultiItemEntity, so nothing here maps it to a view
                         * type.
                         */
                        private int pcate;
                        private String points;
                        private String points_self;
                        /**
                         * points, points_self and total_points are all text; summing them means
                         * parsing each, e.g. "5" and "3" give 8 only after Integer.parseInt.
                         */
                        private String total_points;
                        /**
                         * promotion_other and high_promotion_other are separate strings; nothing
                         * here relates or orders them.
                         */
                        private String promotion_other;
                        private String high_promotion_other;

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
                    }
                }

                /**
                 * Wrapper whose only field, data, holds the refund record for this line.
                 */
                public static class RefundMapBean {
                    private DataBeanXXXXXX data;

                    public DataBeanXXXXXX getData() {
                        return data;
                    }

                    public void setData(DataBeanXXXXXX data) {
                        this.data = data;
                    }

                    /**
                     * The refund record: id, refundtype, status, content and created_at as
                     * strings, plus a list of image strings.
                     */
                    public static class DataBeanXXXXXX {
                        private String id;
                        private String refundtype;
                        /**
                         * Text here, while the order's own status is an int, so comparing the two
                         * needs a conversion.
                         */
                        private String status;
                        private String content;
                        /**
                         * Text, with no date parsing here.
                         */
                        private String created_at;
                        /**
                         * imgs has a getter but no setter; it is null until filled, so check
                         * before iterating.
                         */
                        private List<String> imgs;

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

                        public String getContent() {
                            return content;
                        }

                        public void setContent(String content) {
                            this.content = content;
                        }

                        public String getCreated_at() {
                            return created_at;
                        }

                        public void setCreated_at(String created_at) {
                            this.created_at = created_at;
                        }

                        public List<String> getImgs() {
                            return imgs;
                        }
                    }
                }
            }
        }
    }
}
