/*
 * Wraps a list of entries, each with a title, an image string, a url, a second watchUrl and a
 * boolean iswatch flag.
 */
package com.velmero.spendmoreprovinces.model.main;

import java.util.List;

public class HomeMiddleResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String title;
        private String img;
        private String url;
        private String watchUrl;
        /**
         * Primitive boolean, so it reads false when never set. Like watchUrl, it has only a
         * getter, so neither can be changed through this class's methods.
         */
        private boolean iswatch;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWatchUrl() {
            return watchUrl;
        }

        public boolean isIswatch() {
            return iswatch;
        }
    }
}
