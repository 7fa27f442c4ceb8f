/*
 * Models a two-level topic tree: a list of top-level entries, each with an id, a name, a thumb
 * string, a checked flag and its own list of child entries. Child entries hold the same three
 * strings but no flag and no children list, so the tree never goes deeper than two levels. Every
 * getter returns the stored reference itself, so a caller that edits a returned list also changes
 * this object.
 */
package com.velmero.spendmoreprovinces.model.bbs;

import java.util.List;

public class GetTopicResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String thumb;
        /**
         * Primitive, so an entry whose flag was never set reads as false rather than null;
         * setChecked is the only method here that changes it.
         */
        private boolean checked;
        /**
         * Null until setChildren is called, so code walking the tree must check for null before
         * iterating.
         */
        private List<ChildrenBean> children;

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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {
            private String id;
            private String name;
            private String thumb;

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
        }
    }
}
