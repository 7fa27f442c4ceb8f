/*
 * Wraps a list of categories, each with an int id and a name; DataBean has getters only, so its
 * values are filled by direct field writes.
 */
package com.velmero.spendmoreprovinces.model.video;

import java.util.List;

public class GoodsTypes {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int categoryId;
        private String categoryName;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
