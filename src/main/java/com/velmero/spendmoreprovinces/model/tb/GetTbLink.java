/*
 * Carries four string fields (item_url, coupon_url, tk_passwd and tk_text) as a Serializable bean
 * with plain getters and setters. None has a default, so each reads null until its setter runs.
 */
package com.velmero.spendmoreprovinces.model.tb;

import java.io.Serializable;

public class GetTbLink implements Serializable {
    private String item_url;
    private String coupon_url;
    private String tk_passwd;
    private String tk_text;

    public String getItem_url() {
        return item_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    public String getTk_passwd() {
        return tk_passwd;
    }

    public void setTk_passwd(String tk_passwd) {
        this.tk_passwd = tk_passwd;
    }

    public String getTk_text() {
        return tk_text;
    }

    public void setTk_text(String tk_text) {
        this.tk_text = tk_text;
    }
}
