/*
 * Response wrapper for a list of entries, each pairing a userMap with a toUserMap. Each map wraps
 * one data object with id, nickname, headimgurl, fans_cnt, feed_cnt and act. The two data types,
 * DataBean and DataBeanX, declare identical fields but are unrelated classes, so code that handles
 * both sides must be written for each type or copy values across.
 */
package com.velmero.spendmoreprovinces.model.bbs;

import java.util.List;

public class FoucsFansListResponse {
    /**
     * Null when never set, so callers must check it before iterating.
     */
    private List<DataBeanXX> data;

    public List<DataBeanXX> getData() {
        return data;
    }

    public void setData(List<DataBeanXX> data) {
        this.data = data;
    }

    public static class DataBeanXX {
        private UserMapBean userMap;
        /**
         * Has a getter but no setter, so unlike userMap it can only be filled by deserialization.
         */
        private ToUserMapBean toUserMap;

        public UserMapBean getUserMap() {
            return userMap;
        }

        public void setUserMap(UserMapBean userMap) {
            this.userMap = userMap;
        }

        public ToUserMapBean getToUserMap() {
            return toUserMap;
        }

        public static class UserMapBean {
            /**
             * Adds a level of nesting: a user's fields sit under data, so reading a nickname takes
             * getUserMap().getData().getNickname(), and each step can be null.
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
                private String nickname;
                private String headimgurl;
                /**
                 * fans_cnt is an int that defaults to 0, while feed_cnt is a string, so the two
                 * counts need different handling; for example, adding 3 and "4" requires parsing
                 * feed_cnt first.
                 */
                private int fans_cnt;
                private String feed_cnt;
                /**
                 * act is an opaque string; nothing here interprets it.
                 */
                private String act;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getHeadimgurl() {
                    return headimgurl;
                }

                public void setHeadimgurl(String headimgurl) {
                    this.headimgurl = headimgurl;
                }

                public int getFans_cnt() {
                    return fans_cnt;
                }

                public void setFans_cnt(int fans_cnt) {
                    this.fans_cnt = fans_cnt;
                }

                public String getFeed_cnt() {
                    return feed_cnt;
                }

                public void setFeed_cnt(String feed_cnt) {
                    this.feed_cnt = feed_cnt;
                }

                public String getAct() {
                    return act;
                }

                public void setAct(String act) {
                    this.act = act;
                }
            }
        }

        public static class ToUserMapBean {
            private DataBeanX data;

            public DataBeanX getData() {
                return data;
            }

            public void setData(DataBeanX data) {
                this.data = data;
            }

            /**
             * Field-for-field copy of DataBean. A change to one class is not reflected in the
             * other, so edits must go into both to keep the two sides consistent.
             */
            public static class DataBeanX {
                private int id;
                private String nickname;
                private String headimgurl;
                private int fans_cnt;
                private String feed_cnt;
                private String act;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getHeadimgurl() {
                    return headimgurl;
                }

                public void setHeadimgurl(String headimgurl) {
                    this.headimgurl = headimgurl;
                }

                public int getFans_cnt() {
                    return fans_cnt;
                }

                public void setFans_cnt(int fans_cnt) {
                    this.fans_cnt = fans_cnt;
                }

                public String getFeed_cnt() {
                    return feed_cnt;
                }

                public void setFeed_cnt(String feed_cnt) {
                    this.feed_cnt = feed_cnt;
                }

                public String getAct() {
                    return act;
                }

                public void setAct(String act) {
                    this.act = act;
                }
            }
        }
    }
}
