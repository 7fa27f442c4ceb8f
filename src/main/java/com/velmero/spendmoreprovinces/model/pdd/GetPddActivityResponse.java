/*
 * Holds a single url string, with a getter and a setter.
 */
package com.velmero.spendmoreprovinces.model.pdd;

public class GetPddActivityResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
