/*
 * Response wrapper for a single DataBeanX entry; GetBbsListResponse uses the same type for its
 * list elements. An entry holds text, image URLs, goods and source fields, topic and poi strings,
 * dimensions, counts, an int is_like, act, a creation time and a nested user map. Numeric-looking
 * values are split between strings and ints, so callers must know each one's type before computing
 * with it.
 */
package com.velmero.spendmoreprovinces.model.bbs;

import java.util.List;

public class GetBuyerShowDetailResponse {
    /**
     * Null when never set, so callers check it before reading fields.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private int id;
        private String txt;
        private List<String> images;
        private String goods_id;
        private String source;
        private String topic;
        private String poi;
        private String poi_name;
        /**
         * width and height are strings, so an aspect ratio needs both parsed; for example, "1080"
         * and "1920" give 1080 / 1920 = 0.5625.
         */
        private String width;
        private String height;
        private String juli;
        /**
         * like_cnt is a string, while comment_cnt and share_cnt are ints that default to 0 when
         * unset.
         */
        private String like_cnt;
        private int comment_cnt;
        private int share_cnt;
        /**
         * is_like is an int with a setter, so callers can change it locally; this class assigns no
         * meaning to its values.
         */
        private int is_like;
        private String act;
        private String created_at;
        private UserMapBean userMap;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * topic, poi, poi_name, juli, comment_cnt and share_cnt have getters only, so they keep
         * whatever deserialization placed in them.
         */
        public String getTopic() {
            return topic;
        }

        public String getPoi() {
            return poi;
        }

        public String getPoi_name() {
            return poi_name;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getJuli() {
            return juli;
        }

        public String getLike_cnt() {
            return like_cnt;
        }

        public void setLike_cnt(String like_cnt) {
            this.like_cnt = like_cnt;
        }

        public int getComment_cnt() {
            return comment_cnt;
        }

        public int getShare_cnt() {
            return share_cnt;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public String getAct() {
            return act;
        }

        public void setAct(String act) {
            this.act = act;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public UserMapBean getUserMap() {
            return userMap;
        }

        public void setUserMap(UserMapBean userMap) {
            this.userMap = userMap;
        }

        /**
         * User fields sit one level down under data, so a nickname is read as
         * getUserMap().getData().getNickname(), and either step may be null.
         */
        public static class UserMapBean {
            private DataBean data;

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            /**
             * Carries only id, nickname and headimgurl, fewer fields than the user data types in
             * FoucsFansListResponse.
             */
            public static class DataBean {
                private int id;
                private String nickname;
                private String headimgurl;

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
            }
        }
    }
}
