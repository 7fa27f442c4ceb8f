/*
 * Models a two-level category tree: the outer list holds DataBean categories, each with an int id,
 * a name and a list of ChildrenBean subcategories with their own int id and name.
 */
package com.velmero.spendmoreprovinces.model.tb;

import java.util.List;

public class TbClassificationResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive int, so an unset id reads as 0 and cannot be told apart from a real 0.
         */
        private int catid;
        private String name;
        /**
         * Null until setChildren runs, so a category with no subcategories may show as null or as
         * an empty list.
         */
        private List<ChildrenBean> children;

        public int getCatid() {
            return catid;
        }

        public void setCatid(int catid) {
            this.catid = catid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
