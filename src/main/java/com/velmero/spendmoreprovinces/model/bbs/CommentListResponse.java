/*
 * Serializable comment list. Each entry has an int id, comment text, a creation time string, a
 * user map, and a child block with a hasMore flag and a list of nested entries that carry only
 * text and a nickname. All nested types implement Serializable, so a whole list can go through
 * Java serialization in one piece. None declares serialVersionUID, so the JVM derives one from
 * each class's shape; adding or removing fields makes earlier serialized data unreadable.
 */
package com.velmero.spendmoreprovinces.model.bbs;

import java.io.Serializable;
import java.util.List;

public class CommentListResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: the outer list holds these, and writing a non-serializable element
     * fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String comment;
        private String created_at;
        private UserMapBean userMap;
        /**
         * Read-only after parsing, and null when the data has no child block, so callers check it
         * before reading hasMore or the list.
         */
        private CommentChildBean commentChild;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public CommentChildBean getCommentChild() {
            return commentChild;
        }

        public static class UserMapBean implements Serializable {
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

        /**
         * hasMore is only a stored flag. Nothing here compares it with the size of commentList, so
         * a list of 2 with hasMore true is taken as given.
         */
        public static class CommentChildBean implements Serializable {
            private boolean hasMore;
            private List<CommentListBean> commentList;

            public boolean isHasMore() {
                return hasMore;
            }

            public void setHasMore(boolean hasMore) {
                this.hasMore = hasMore;
            }

            public List<CommentListBean> getCommentList() {
                return commentList;
            }

            public void setCommentList(List<CommentListBean> commentList) {
                this.commentList = commentList;
            }

            public static class CommentListBean implements Serializable {
                private String comment;
                private UserMapBeanX userMap;

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public UserMapBeanX getUserMap() {
                    return userMap;
                }

                public void setUserMap(UserMapBeanX userMap) {
                    this.userMap = userMap;
                }

                /**
                 * Separate from UserMapBean and holds only a nickname, so a child entry carries no
                 * avatar URL.
                 */
                public static class UserMapBeanX implements Serializable {
                    private String nickname;

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }
                }
            }
        }
    }
}
