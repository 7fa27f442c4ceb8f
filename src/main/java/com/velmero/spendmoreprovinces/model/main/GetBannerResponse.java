/*
 * Wraps a list of banner entries; each entry has a name, an image URL, an image type and a link
 * URL, all kept as strings.
 */
package com.velmero.spendmoreprovinces.model.main;

import java.util.List;

public class GetBannerResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only name has a setter; the other three fields can be read but not set through this class's
     * methods.
     */
    public static class DataBean {
        private String name;
        private String img_url;
        private String img_type;
        private String link_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getImg_type() {
            return img_type;
        }

        public String getLink_url() {
            return link_url;
        }
    }
}
