/*
 * Holds a url and a video flag; the flag defaults to false, so a banner never marked reads as not
 * a video.
 */
package com.velmero.spendmoreprovinces.model.tb;

public class GoodsBanner {
    private String url;
    private boolean video;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
