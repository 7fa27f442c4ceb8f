/*
 * Wraps a list of DataBean entries that each hold one keyword string; the list is null until
 * setData is called, and no entry is deduplicated or ordered here.
 */
package com.velmero.spendmoreprovinces.model.search;

import java.util.List;

public class GetHotKeywordsResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
