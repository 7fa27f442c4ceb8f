/*
 * Models a list of topic entries, each wrapping its record two levels deep: the item holds a
 * topicMap, and the topicMap holds the record with an id, name, thumb, a count and an is_foucs
 * value. Reaching a record therefore takes getData().get(i).getTopicMap().getData(), and any step
 * can be null when that level was never filled. The outer item has no setter for topicMap.
 */
package com.velmero.spendmoreprovinces.model.bbs;

import java.util.List;

public class TopicFoucsListResponse {
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {
        private TopicMapBean topicMap;

        public TopicMapBean getTopicMap() {
            return topicMap;
        }

        public static class TopicMapBean {
            private DataBean data;

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public static class DataBean {
                private String id;
                private String name;
                private String thumb;
                /**
                 * Stored as text, so a caller needing a number must parse it and handle text that
                 * does not parse.
                 */
                private String cnt;
                /**
                 * An int rather than a boolean; this class gives it no meaning beyond the number,
                 * and it reads 0 until set.
                 */
                private int is_foucs;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public String getCnt() {
                    return cnt;
                }

                public void setCnt(String cnt) {
                    this.cnt = cnt;
                }

                public int getIs_foucs() {
                    return is_foucs;
                }

                public void setIs_foucs(int is_foucs) {
                    this.is_foucs = is_foucs;
                }
            }
        }
    }
}
