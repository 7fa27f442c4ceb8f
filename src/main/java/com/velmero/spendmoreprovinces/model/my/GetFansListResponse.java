/*
 * Holds a list of fan entries, each a nested FansBean with ids, fan counts, profile Strings, a
 * level, an amount, and score, coupon and coin values. The outer list is null until setFans runs,
 * and nothing here sorts or filters it. Inside FansBean, only getScore and getCoupon add logic:
 * each returns "0" when its field is null, so those two never return null. getCoins and the other
 * String getters return null as is.
 */
package com.velmero.spendmoreprovinces.model.my;

import java.util.List;

/****
 * 粉丝列表
 */

public class GetFansListResponse {

    /***
     * {"Fans":[{"FanID":1747,
     * "NormalFansNum":0,
     * "DirectlyFansNum":99,
     * "Leval":1,
     * "Amount":30,
     * "InvitationCode":"10010",
     * "RegistrationTime":"0001-01-01T00:00:00Z"},{"FanID":1762,
     * "NormalFansNum":0,
     * "DirectlyFansNum":0,
     * "Leval":2,
     * "Amount":0,
     * "InvitationCode":"10020",
     * "RegistrationTime":"0001-01-01T00:00:00Z"}]}",
     */


    private List<FansBean> fans;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * response.
     */
    public List<FansBean> getFans() {
        return fans;
    }

    public void setFans(List<FansBean> fans) {
        this.fans = fans;
    }

    /**
     * FansBean is a static nested class, so it can be created without an outer GetFansListResponse
     * instance.
     */
    public static class FansBean {
        /**
         * FanID : 1747
         * NormalFansNum : 0
         * DirectlyFansNum : 99
         * Leval : 1
         * Amount : 30
         * InvitationCode : 10010
         * RegistrationTime : 0001-01-01T00:00:00Z
         */

        private int fanId;
        /**
         * normalFansNum and directlyFansNum are separate ints defaulting to 0. Nothing adds them
         * together or checks them against leval.
         */
        private int normalFansNum; //普通粉："NormalFansNum":10,
        private int directlyFansNum; //直属粉："DirectlyFansNum":1,
        private String nickName;
        private String mobile;
        private String avatar;
        /**
         * The existing comment lists levels 1 and 2. Any other int is stored as given, and an
         * unset level reads as 0.
         */
        private int leval; //等级1：普通粉；2：直属粉
        /**
         * amount is a double, although the sample in the class comment shows whole numbers such as
         * 30.
         */
        private double amount;
        private String invitationCode;
        private String registrationTime;

        private String weChatNo;

        /**
         * Falls back to "0" only on null. An unset score gives "0", while a set value such as "15"
         * is returned unchanged.
         */
        public String getScore() {
            return score == null ? "0" : score;
        }

        /**
         * Applies the same null-to-"0" rule as getScore, here to coupon.
         */
        public String getCoupon() {
            return coupon == null ? "0" : coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        /**
         * Passing null is allowed; getScore then reports "0" instead of null.
         */
        public void setScore(String score) {
            this.score = score;
        }

        private String score; // 粉丝积分
        private  String   coupon;  // 粉丝劵

        public int getFanId() {
            return fanId;
        }

        public void setFanId(int fanId) {
            this.fanId = fanId;
        }

        public int getNormalFansNum() {
            return normalFansNum;
        }

        public void setNormalFansNum(int normalFansNum) {
            this.normalFansNum = normalFansNum;
        }

        public int getDirectlyFansNum() {
            return directlyFansNum;
        }

        public void setDirectlyFansNum(int directlyFansNum) {
            this.directlyFansNum = directlyFansNum;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getLeval() {
            return leval;
        }

        public void setLeval(int leval) {
            this.leval = leval;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getRegistrationTime() {
            return registrationTime;
        }

        public void setRegistrationTime(String registrationTime) {
            this.registrationTime = registrationTime;
        }

        public String getWeChatNo() {
            return weChatNo;
        }

        public void setWeChatNo(String weChatNo) {
            this.weChatNo = weChatNo;
        }

        /**
         * Unlike score and coupon, coins has no fallback, so this returns null when it was never
         * set.
         */
        public String getCoins() {
            return coins;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        /**
         * Declared after its accessors, like score and coupon above.
         */
        private String coins;
    }
}
