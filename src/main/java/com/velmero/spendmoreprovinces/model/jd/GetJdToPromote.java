/*
 * Holds three promotion link strings in a plain mutable bean. The getters return exactly what the
 * setters stored, with no checks, so any of them may be null.
 */
package com.velmero.spendmoreprovinces.model.jd;

public class GetJdToPromote {
    /**
     * Field names keep their underscores, and the accessor names copy them as written.
     */
    private String promotion_short_url;
    private String promotion_click_url;
    private String promotion_weapp_url;

    public String getPromotion_short_url() {
        return promotion_short_url;
    }

    public void setPromotion_short_url(String promotion_short_url) {
        this.promotion_short_url = promotion_short_url;
    }

    public String getPromotion_click_url() {
        return promotion_click_url;
    }

    public void setPromotion_click_url(String promotion_click_url) {
        this.promotion_click_url = promotion_click_url;
    }

    public String getPromotion_weapp_url() {
        return promotion_weapp_url;
    }

    public void setPromotion_weapp_url(String promotion_weapp_url) {
        this.promotion_weapp_url = promotion_weapp_url;
    }
}
