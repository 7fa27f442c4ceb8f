/*
 * Holds a single click_url string, which is null until setClick_url is called.
 */
package com.velmero.spendmoreprovinces.model.tb;

public class GetTbShopUrl {
    private String click_url;

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }
}
