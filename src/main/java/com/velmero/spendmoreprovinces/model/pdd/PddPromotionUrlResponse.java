/*
 * Holds three url strings; only url has a setter, while short_url and mobile_url can be read but
 * not set through methods.
 */
package com.velmero.spendmoreprovinces.model.pdd;

public class PddPromotionUrlResponse {
    private String url;
    private String short_url;
    private String mobile_url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShort_url() {
        return short_url;
    }

    public String getMobile_url() {
        return mobile_url;
    }
}
