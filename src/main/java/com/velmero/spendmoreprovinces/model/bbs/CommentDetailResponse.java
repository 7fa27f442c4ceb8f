/*
 * Response wrapper holding a list of entries, each with comment text, a creation time string and a
 * nested user map of headimgurl and nickname. Every field has a getter and a setter, so the tree
 * can be built or edited by hand as well as deserialized.
 */
package com.velmero.spendmoreprovinces.model.bbs;

import java.util.List;

public class CommentDetailResponse {
    /**
     * Null when never set, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * created_at stays a string; no date parsing happens here.
     */
    public static class DataBean {
        private String comment;
        private String created_at;
        private UserMapBean userMap;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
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
         * Distinct from the same-named nested classes in the other bbs models, so its instances
         * can't be passed where those types are expected.
         */
        public static class UserMapBean {
            private String headimgurl;
            private String nickname;

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
