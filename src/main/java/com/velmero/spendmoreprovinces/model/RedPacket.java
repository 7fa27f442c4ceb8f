/*
 * Container whose static nested types model red packet data: two settable input-style types
 * (AddRedPacket, BuyRedPacket), list and detail responses, an id-only result, a goods list and two
 * field-less types. The outer class has no members of its own, so each nested type is used by its
 * qualified name.
 */
package com.velmero.spendmoreprovinces.model;

import java.util.List;

public class RedPacket {
    /**
     * Amount and quantity are plain ints, so no fractional amount fits; both default to 0 when
     * unset, and nothing here rejects zero.
     */
    public static class AddRedPacket {
        private int amount;
        private int quantity;
        private String message;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * price and paymentType are ints that default to 0; the values paymentType may take are not
     * defined here.
     */
    public static class BuyRedPacket {
        private int price;
        private int paymentType;
        private String paymentPassword;

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public String getPaymentPassword() {
            return paymentPassword;
        }

        public void setPaymentPassword(String paymentPassword) {
            this.paymentPassword = paymentPassword;
        }
    }

    public static class GetRedPacketResponse {
    }

    public static class GetRedPacketsResponse {
        /**
         * Null when never set, and there is no setter, so only deserialization fills it.
         */
        private List<RedPacketsBean> redPackets;

        public List<RedPacketsBean> getRedPackets() {
            return redPackets;
        }

        /**
         * Each entry pairs an id with a message; only the message can be changed after parsing.
         */
        public static class RedPacketsBean {
            private String redPacketId;
            private String message;

            public String getRedPacketId() {
                return redPacketId;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }

    /**
     * Counts and amounts arrive as strings, so quantity "10" and usedQuantity "3" must be parsed
     * before subtracting gives 7; expiration is false unless set.
     */
    public static class RedPacketDetail {
        private String amount;
        private String avatar;
        private String message;
        private String quantity;
        private String usedQuantity;
        private boolean expiration;
        /**
         * Null unless set, so iterating needs a null check; there is no setter for it.
         */
        private List<DetailsBean> details;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUsedQuantity() {
            return usedQuantity;
        }

        public boolean isExpiration() {
            return expiration;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        /**
         * One entry per detail row, with all four values kept as strings and settable; createdTime
         * is not parsed into a date here.
         */
        public static class DetailsBean {
            private String amount;
            private String avatar;
            private String createdTime;
            private String nickName;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }
    }

    /**
     * Holds only an id string, read-only and null when absent.
     */
    public static class SendRedPackedResponse {
        private String redPacketId;

        public String getRedPacketId() {
            return redPacketId;
        }
    }

    public static class GetCouponRecordResponse {
    }

    /**
     * Wrapper around a settable list of goods entries, null until set.
     */
    public static class TljGoodsResponse {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Prices and coupon stay strings. goods_price_final has no setter, so changing goods_price
         * or goods_coupon locally does not update it: setting goods_price to "20" leaves a parsed
         * final price of "15" unchanged.
         */
        public static class DataBean {
            private String id;
            private String goods_id;
            private String goods_name;
            private String goods_thumbnail_url;
            private String goods_price;
            private String goods_price_final;
            private String goods_coupon;
            private String goods_promotion;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getGoods_thumbnail_url() {
                return goods_thumbnail_url;
            }

            public void setGoods_thumbnail_url(String goods_thumbnail_url) {
                this.goods_thumbnail_url = goods_thumbnail_url;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_price_final() {
                return goods_price_final;
            }

            public String getGoods_coupon() {
                return goods_coupon;
            }

            public void setGoods_coupon(String goods_coupon) {
                this.goods_coupon = goods_coupon;
            }

            public String getGoods_promotion() {
                return goods_promotion;
            }

            public void setGoods_promotion(String goods_promotion) {
                this.goods_promotion = goods_promotion;
            }
        }
    }
}
